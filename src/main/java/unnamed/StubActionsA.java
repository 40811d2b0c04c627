package unnamed;

import java.util.Date;

public class StubActionsA {

    public static void showMessageA(String messageA[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageB(String messageB[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageC(String messageC[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageD(String messageD[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageE(String messageE[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageF(String[] messageF) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageG(String messageG[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageH(String messageH[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageI(String messageI[]) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwErrorB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void throwErrorE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void throwErrorG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockOne() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    public Date createDateThree() {
        return new Date();
    }

    public void compareClockTwo() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwErrorH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorJ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockThree() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public void throwErrorI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFour() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwErrorK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFive() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwErrorL() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOne() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinEight() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

}
