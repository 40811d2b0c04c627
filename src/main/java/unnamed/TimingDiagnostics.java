package unnamed;

import java.util.Date;

public class TimingDiagnostics {

    public static void printStatus11(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus12(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus13(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus14(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus15(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus16(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus17(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus18(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus19(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus20(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedGlitch() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public void checkClockDriftA() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTimestampF() {
        return new Date();
    }

    public Date getTimestampG() {
        return new Date();
    }

    public void checkClockDriftD() {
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

    public void throwWrappedBlip() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampJ() {
        return new Date();
    }

    public void throwWrappedCaution() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public void throwWrappedSignal() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampL() {
        return new Date();
    }

    public void checkClockDriftE() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedPing() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampO() {
        return new Date();
    }

    public void throwWrappedTrouble() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampQ() {
        return new Date();
    }

    public Date getTimestampU() {
        return new Date();
    }

    public void throwWrappedHiccup() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            throw wrapped;
        }
    }

    public Date getTimestampT() {
        return new Date();
    }

    public Date getTimestampV() {
        return new Date();
    }

    public Date getTimestampW() {
        return new Date();
    }

    public Date getTimestampX() {
        return new Date();
    }

    public void checkClockDriftF() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void spinOneB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwoK() {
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
}
