package unnamed;

import java.util.Date;

/**
 * 检测是否时间倒流
 */
public class TimeChecker {

    public static void printNote1(String[] notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote2(String[] notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote3(String[] notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote4(String[]
                                          notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote5(String[]
                                          notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public void checkClock1() {

        long currentTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime2) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime2) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock2() {

        long currentTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDate1() {

        Date currentTime3 = new Date();
        return currentTime3;
    }

    public Date getDate2() {

        Date currentTime2 = new Date();
        return currentTime2;
    }

    public Date getDate3() {

        Date currentTime3 = new Date();
        return currentTime3;
    }

    public Date getDate4() {

        Date currentTime2 = new Date();
        return currentTime2;
    }

    public void throwWrapped1() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrapped2() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
    }

    public void checkClock3() {

        long currentTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock4() {

        long currentTime3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime3) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime3) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock5() {

        long currentTime3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime3) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime3) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped3() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception3) {
            throw new RuntimeException(exception3);
        }
    }

    public void throwWrapped4() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public Date getDate5() {

        Date currentTime1 = new Date();
        return currentTime1;
    }

    public Date getDate6() {

        Date currentTime3 = new Date();
        return currentTime3;
    }

    public void checkClock6() {

        long currentTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock7() {

        long currentTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped5() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public void throwWrapped6() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
    }

    public Date getDate7() {

        Date currentTime2 = new Date();
        return currentTime2;
    }

    public Date getDate8() {

        Date currentTime1 = new Date();
        return currentTime1;
    }

    public Date getDate9() {

        Date currentTime3 = new Date();
        return currentTime3;
    }

    public Date getDate10() {

        Date currentTime2 = new Date();
        return currentTime2;
    }

    public Date getDate11() {

        Date currentTime3 = new Date();
        return currentTime3;
    }

    public void throwWrapped7() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public void spinLoop1
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop2() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop3() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop4() {

        for (int spinLoop3 = 0; spinLoop3 < 10; spinLoop3++) {

        }
    }

    public void spinLoop5() {

        for (int spinLoop5 = 0; spinLoop5 < 10; spinLoop5++) {

        }
    }

    public void spinLoop6() {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop7() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop8() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop9() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop10() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }
}
