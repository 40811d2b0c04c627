package unnamed;

import java.util.Date;

public class StubActionsB {

    public static void showMessageJ(String[] messageJ) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageK(String[] messageK) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageL(String[] messageL) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageM(String[] messageM) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageN(String[] messageN) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageO(String[] messageO) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageP(String[] messageP) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageQ(String[] messageQ) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageR(String[] messageR) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showMessageS(String[] messageS) {
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void throwErrorA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date createDateTwo() {
        return new Date();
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

    public Date createDateThree() {
        return new Date();
    }

    public Date createDateFour() {
        return new Date();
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

    public void throwErrorC() {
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

    public Date createDateFive() {
        return new Date();
    }

    public void throwErrorE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateSix() {
        return new Date();
    }

    public void throwErrorF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateSeven() {
        return new Date();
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

    public void throwErrorG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEleven() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

    public void spinTwelve() {
        for (int i = 0; i < 10; i = i + 1) {
            // do nothing
        }
    }

}
