package unnamed;

import java.util.Date;

public class DebugHelper {
    public static void printBanner(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDetails(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotice(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] argv) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date getStartDate() { return new Date(); }

    public void throwCase1() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase2() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase3() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase4() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getEndDate() { return new Date(); }

    public void checkTimeFive() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getNowDate() { return new Date(); }

    public void checkTimeOne() {
        long pp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pp) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == pp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeTwo() {
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == d) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeThree() {
        long currentDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentDate) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentDate) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwCase5() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFour() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == temp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwCase6() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() { return new Date(); }

    public void throwCase7() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase8() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase9() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase10() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeSeven() {
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwCase11() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase12() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSpecialDate() { return new Date(); }

    public void throwCase13() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCase14() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeEight() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getLaterDate() { return new Date(); }

    public void spinOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
