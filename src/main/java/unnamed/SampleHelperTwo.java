package unnamed;

import java.util.Date;

public class SampleHelperTwo {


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

    public static void printMessageSimple(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageToConsole(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateTicket() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateStamp() {
        return new Date();
    }

    public void throwWrappedDirect() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateBase() {
        return new Date();
    }

    public Date getDateSource() {
        return new Date();
    }

    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getDateInstant() {
        return new Date();
    }

    public void checkClockBeat() {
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

    public void checkClockShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getDateRecord() {
        return new Date();
    }

    public Date getDateStore() {
        return new Date();
    }

    public void checkClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedPlain() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    public void checkClockPulse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getDateCopy() {
        return new Date();
    }

    public void throwWrappedQuick() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTrend() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void spinAlpha() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinDelta() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinEcho() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinKilo() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinGamma() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLima() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinIndia() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinJuliet() {
        for (int i = 0; i < 10; i++) { }
    }
}
