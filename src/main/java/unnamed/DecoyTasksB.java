package unnamed;

import java.util.Date;

public class DecoyTasksB {

    public static void printBody(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotes(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooterB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockOneB() {
        final long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == stamp1) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getStampOne() {
        return new Date();
    }

    public void checkClockTwoB() {
        final long stamp2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp2) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == stamp2) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockThreeB() {
        final long stamp3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp3) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == stamp3) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSixB() {
        final long stamp4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp4) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == stamp4) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getStampTwo() {
        return new Date();
    }

    public Date getStampThree() {
        return new Date();
    }

    public void raiseErrorTwoB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampFour() {
        return new Date();
    }

    public Date getStampFive() {
        return new Date();
    }

    public Date getStampSix() {
        return new Date();
    }

    public Date getStampSeven() {
        return new Date();
    }

    public Date getStampEight() {
        return new Date();
    }

    public Date getStampNine() {
        return new Date();
    }

    public Date getStampTen() {
        return new Date();
    }

    public void checkClockFourB() {
        final long stamp5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp5) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == stamp5) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseErrorOneB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorThreeB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorFourB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFiveB() {
        final long stamp6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp6) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == stamp6) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void spinOneB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTwoB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinThreeB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinFourB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinFiveB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinSixB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinSevenB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEightB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinNineB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void raiseErrorFiveB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorSixB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorSevenB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorEightB() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
