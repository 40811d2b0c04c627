package unnamed;

public class ConsolePrinter {
  public static void printAlpha(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printBravo(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printCharlie(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printEcho(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printKilo(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printMike(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printTango(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printTenth(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printYankee(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public void checkClockOne() {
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

  public void checkClockPhi() {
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

  public void throwWrappedOne() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedTwo() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public java.util.Date createDateEpsilon() {
    return new java.util.Date();
  }

  public void checkClockPsi() {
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

  public java.util.Date createDateIota() {
    return new java.util.Date();
  }

  public java.util.Date createDateGamma() {
    return new java.util.Date();
  }

  public void checkClockChi() {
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

  public java.util.Date createDateDelta() {
    return new java.util.Date();
  }

  public void checkClockOmicron() {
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

  public void throwWrappedThree() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockKappa() {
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

  public void throwWrappedFour() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockMu() {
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

  public java.util.Date createDateLambda() {
    return new java.util.Date();
  }

  public java.util.Date createDateZeta() {
    return new java.util.Date();
  }

  public void throwWrappedFive() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedSix() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public java.util.Date createDateOmega() {
    return new java.util.Date();
  }

  public void throwWrappedSeven() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockSigma() {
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

  public java.util.Date createDateTheta() {
    return new java.util.Date();
  }

  public void idleSpinA() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  public void idleSpinB() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinC() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinD() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinE() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinF() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinG() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpinH() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
