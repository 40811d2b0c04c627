package unnamed;

import java.util.Date;

public class ExceptionRaiser {

    public static void printNote1(String[] notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote2(String[] notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote3(String[]
                                          notes) {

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

    public static void printNote6(String[]
                                          notes) {

        System.out.println(StringDecoder.decode(""));
    }

    public void checkClock1() {

        long currentTimeMillis5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis5) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis5) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped1() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception4) {
            throw new RuntimeException(exception4);
        }
    }

    public void checkClock2() {

        long currentTimeMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped2() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception3) {
            throw new RuntimeException(exception3);
        }
    }

    public Date getDate1() {

        Date currentTimeMillis3 = new Date();
        return currentTimeMillis3;
    }

    public Date getDate2() {

        Date currentTimeMillis2 = new Date();
        return currentTimeMillis2;
    }

    public Date getDate3() {

        Date currentTimeMillis3 = new Date();
        return currentTimeMillis3;
    }

    public Date getDate4() {

        Date currentTimeMillis2 = new Date();
        return currentTimeMillis2;
    }

    public Date getDate5() {

        Date currentTimeMillis2 = new Date();
        return currentTimeMillis2;
    }

    public void checkClock3() {

        long currentTimeMillis6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis6) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis6) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock4() {

        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDate6() {

        Date currentTimeMillis2 = new Date();
        return currentTimeMillis2;
    }

    public void spinLoop2
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public Date getDate7() {

        Date currentTimeMillis2 = new Date();
        return currentTimeMillis2;
    }

    public void checkClock5() {

        long currentTimeMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped3
            () {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception3) {
            throw new RuntimeException(exception3);
        }
    }

    public void throwWrapped4
            () {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public Date getDate8() {

        Date currentTimeMillis3 = new Date();
        return currentTimeMillis3;
    }

    public void throwWrapped5() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception5) {
            throw new RuntimeException(exception5);
        }
    }

    public void checkClock6() {

        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDate9() {

        Date currentTimeMillis1 = new Date();
        return currentTimeMillis1;
    }

    public Date getDate10() {

        Date currentTimeMillis2 = new Date();
        return currentTimeMillis2;
    }

    public void throwWrapped6() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public Date getDate11() {

        Date currentTimeMillis3 = new Date();
        return currentTimeMillis3;
    }

    public Date getDate12() {

        Date currentTimeMillis3 = new Date();
        return currentTimeMillis3;
    }

    public void throwWrapped7() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
    }

    public void throwWrapped8() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
    }

    public void spinLoop1
            () {

        for (int spinLoop4 = 0; spinLoop4 < 10; spinLoop4++) {

        }
    }

    public void spinLoop3
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop4
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop5
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop6
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop7
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop8
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }
}
