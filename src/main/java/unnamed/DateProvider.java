package unnamed;

import java.util.Date;

public class DateProvider {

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

    public Date getDate1() {

        Date date6 = new Date();
        return date6;
    }

    public void throwWrapped1() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public void throwWrapped2() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public Date getDate2() {

        Date date12 = new Date();
        return date12;
    }

    public void throwWrapped3() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public void throwWrapped8() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
    }

    public Date getDate3() {

        Date date3 = new Date();
        return date3;
    }

    public void checkClock1() {

        long currentTimeMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock2() {

        long currentTimeMillis23 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis23) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis23) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock3() {

        long currentTimeMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDate4() {

        Date date1 = new Date();
        return date1;
    }

    public void spinLoop5
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop6
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public Date getDate5() {

        Date date8 = new Date();
        return date8;
    }

    public void spinLoop10() {

        for (int spinLoop6 = 0; spinLoop6 < 10; spinLoop6++) {

        }
    }

    public void spinLoop11
            () {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void checkClock6() {

        long currentTimeMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis3) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClock7() {

        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped7() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public Date getDate7() {

        Date date2 = new Date();
        return date2;
    }

    public void throwWrapped9() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public void throwWrapped10
            () {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
    }

    public void spinLoop1() {

        for (int spinLoop5 = 0; spinLoop5 < 10; spinLoop5++) {

        }
    }

    public void spinLoop2
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop3
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop4
            () {

        for (int spinLoop3 = 0; spinLoop3 < 10; spinLoop3++) {

        }
    }

    public void spinLoop7
            () {

        for (int spinLoop2 = 0; spinLoop2 < 10; spinLoop2++) {

        }
    }

    public void spinLoop8() {

        for (int spinLoop1 = 0; spinLoop1 < 10; spinLoop1++) {

        }
    }

    public void spinLoop9() {

        for (int spinLoop6 = 0; spinLoop6 < 10; spinLoop6++) {

        }
    }

    public void throwWrapped4
            () {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception5) {
            throw new RuntimeException(exception5);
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

    public void checkClock5() {

        long currentTimeMillis13 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis13) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis13) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped5
            () {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception1) {
            throw new RuntimeException(exception1);
        }
    }

    public Date getDate6() {

        Date date1 = new Date();
        return date1;
    }

    public void throwWrapped6() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exception10) {
            throw new RuntimeException(exception10);
        }
    }

    public Date getDate8() {

        Date date9 = new Date();
        return date9;
    }
}
