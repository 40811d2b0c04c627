package unnamed;

public class TimeAndDatePrinter {
  public static void printGreeting(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printHeader(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printLabel(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public void throwWrappedError() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOmega() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public void throwWrappedFailure() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockBeta() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public void throwWrappedProblem() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public java.util.Date createNow() {
    return new java.util.Date();
  }

  public java.util.Date createCurrentDate() {
    return new java.util.Date();
  }

  public void checkClockGamma() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public void checkClockDelta() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public java.util.Date createSnapshot() {
    return new java.util.Date();
  }

  public void checkClockEpsilon() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public java.util.Date createInstant() {
    return new java.util.Date();
  }

  public java.util.Date createMoment() {
    return new java.util.Date();
  }

  public void throwWrappedIssue() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockIota() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public java.util.Date createTimestamp() {
    return new java.util.Date();
  }

  public java.util.Date createStamp() {
    return new java.util.Date();
  }

  public java.util.Date createClock() {
    return new java.util.Date();
  }

  public void throwWrappedAlert() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockEta() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public void checkClockTheta() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(
          ""));
    }
  }

  public java.util.Date createDaylight() {
    return new java.util.Date();
  }

  public java.util.Date createDateValue() {
    return new java.util.Date();
  }

  public java.util.Date createElapsed() {
    return new java.util.Date();
  }

  public void idleSpin() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinMid() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinWide() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinLoop() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinLong() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinSlow() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinNarrow() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinDeep() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinRound() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }
}
