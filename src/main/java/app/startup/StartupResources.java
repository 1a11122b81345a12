package app.startup;

/**
 * The field is not final, so discoverInitializers reads this id at run time.
 */
public abstract class StartupResources {

    // String resource compared with manifest meta-data values to find initializers
    public static int androidx_startup = 2131951656;

}
