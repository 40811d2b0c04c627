package unnamed;

import java.util.Date;

public class DecoyTasks {

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockOne() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockTwo() {
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == begin) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDateOne() {
        return new Date();
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    public void checkClockThree() {
        final long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == first) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockFour() {
        final long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }


    public void raiseErrorOne() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateFive() {
        return new Date();
    }

    public void raiseErrorTwo() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSix() {
        return new Date();
    }

    public void checkClockFive() {
        final long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == point) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseErrorThree() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorFour() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorFive() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSix() {
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == anchor) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSeven() {
        final long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == ref) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockEight() {
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {

            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == mark) {

            System.out.println(StringDecoder.decode(""));
        } else {

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseErrorSix() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorSeven() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorEight() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorNine() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorTen() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorEleven() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void spinEight() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
