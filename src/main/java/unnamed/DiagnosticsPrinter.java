package unnamed;

import java.util.Date;

public class DiagnosticsPrinter {

    public static void printStatus01(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus02(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus03(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus04(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus05(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus06(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus07(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus08(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus09(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus10(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampC() {
        return new Date();
    }

    public Date getTimestampD() {
        return new Date();
    }

    public Date getTimestampG() {
        return new Date();
    }

    public void checkClockDrift1() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTimestampH() {
        return new Date();
    }

    public void throwWrappedFlaw() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public void checkClockDrift3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTimestampL() {
        return new Date();
    }

    public void checkClockDrift4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedMishap() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampM() {
        return new Date();
    }

    public Date getTimestampN() {
        return new Date();
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public void checkClockDrift6() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTimestampR() {
        return new Date();
    }

    public Date getTimestampT() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampY() {
        return new Date();
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
