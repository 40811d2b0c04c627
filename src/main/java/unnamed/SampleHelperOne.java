package unnamed;

import java.util.Date;

public class SampleHelperOne {


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageAgain(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageOnce(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageNow(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageRaw(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessagePlain(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageDirect(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDirect() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void checkClockForward() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockBack() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedEarly() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedLate() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUtcDate() {
        return new Date();
    }

    public void checkClockPause() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void throwWrappedInline() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedPlain() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSimple() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSync() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getLocalDate() {
        return new Date();
    }

    public void throwWrappedQuick() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void checkClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getDateCalendar() {
        return new Date();
    }

    public void throwWrappedStrict() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedBasic() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinBriefly() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinFast() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinSlow() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinWarm() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinCool() {
        for (int i = 0; i < 10; i++) { }
    }
}
