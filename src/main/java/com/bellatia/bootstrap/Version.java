package com.bellatia.bootstrap;

/**
 * Version information for Bellatia BootstrapLib
 */
public class Version {
    
    /** Bellatia BootstrapLib release version */
    public static final String release = "1.0.2";
    
    /** Supported Product (Bootstrap) version */
    public static final String product = "5.3";
    
    /** Print currently supported framework and product versions */
    public static void print() {
        // Prints two lines, for example "Bellatia BootStrapLib Version 1.0.2".
        System.out.println(String.format("Bellatia BootStrapLib Version %s",
                release));
        System.out.println(String.format("Supported Product Version %s",
                product));
    }
}
