package unnamed;

import java.util.Date;

public class DiagnosticHelpers {
public static void printLine(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void showMessage(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void showBanner(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public static void displayMessage(String[] args) {
    System.out.println(StringDecoder.decode(""));
}

public Date createDate() {
    return new Date();
}

public Date currentDate() {
    return new Date();
}

public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date now() {
    return new Date();
}

public Date today() {
    return new Date();
}

public void raiseWrapped() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void checkClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void throwFailure() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void compareClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public Date newDate() {
    return new Date();
}

public void probeClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void raiseFailure() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void inspectClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void reportClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void testClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void failWrapped() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void failFast() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void verifyClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void abortWrapped() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date timestamp() {
    return new Date();
}

public void signalFailure() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void sampleClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }

}

public void abort() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void spinWait() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void busyLoop() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void idleLoop() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void spin() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void countToTen() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void burnCycles() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void delayLoop() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void pause() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}

public void idle() {
    for (int i = 0; i < 10; i++) {
        // Intentionally empty.
    }
}
}
