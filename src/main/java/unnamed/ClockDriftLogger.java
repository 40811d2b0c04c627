package unnamed;

import java.util.Date;

public class ClockDriftLogger {

	public static void printBannerH(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerI(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerJ(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerK(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerL(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerM(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerN(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerO(String[] args) { System.out.println(StringDecoder.decode("")); }
	public static void printBannerP(String[] args) { System.out.println(StringDecoder.decode("")); }

	public Date dateSnapshotUa() { return new Date(); }
	public Date dateSnapshotUb() { return new Date(); }

    public void checkClockRollbackUa() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

	public void failWithRuntimeUa() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }

	public Date dateSnapshotUc() { return new Date(); }
    public void checkClockRollbackUb() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

	public Date dateSnapshotUd() { return new Date(); }

	public Date dateSnapshotUe() { return new Date(); }

    public void checkClockRollbackUc() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockRollbackUd() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date dateSnapshotUf() { return new Date(); }
	public Date dateSnapshotUg() { return new Date(); }

    public void checkClockRollbackUe() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

	public void failWithRuntimeUb() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }

    public void checkClockRollbackUf() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockRollbackUg() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }


public void spinDelayA() { for (int i = 0; i < 10; i++) {} }
	public void failWithRuntimeUc() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }

public void spinDelayB() { for (int i = 0; i < 10; i++) {} }
	public void failWithRuntimeUd() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }

public void spinDelayD() { for (int i = 0; i < 10; i++) {} }
	public Date dateSnapshotUh() { return new Date(); }
	public void failWithRuntimeUe() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
public void spinDelayE() { for (int i = 0; i < 10; i++) {} }
    public void checkClockRollbackUh() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

public void spinDelayF() { for (int i = 0; i < 10; i++) {} }
public void spinDelayG() { for (int i = 0; i < 10; i++) {} }
	public void failWithRuntimeUf() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
public void spinDelayI() { for (int i = 0; i < 10; i++) {} }
	public Date dateSnapshotUi() { return new Date(); }
public void spinDelayH() { for (int i = 0; i < 10; i++) {} }
}
