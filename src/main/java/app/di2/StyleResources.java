/*
 * Holds style resource identifiers as public static int fields, one per named style, so code can
 * refer to a style through a field instead of a literal.
 */
package app.di2;

public abstract class StyleResources {
    /**
     * The fields are not final, so they are not compile-time constants: readers see whatever value
     * a field holds at run time, and any code can reassign one.
     */
    public static int AppTheme = 2132017159;
    public static int BackButton = 2132017160;
    public static int BottomSheetDialogWithoutBackground = 2132017424;
    public static int ChooseCityStyle = 2132017428;
    public static int ConnectivityErrorTextView = 2132017429;
    public static int CustomAlertDialog = 2132017430;
    public static int CustomPopup = 2132017431;
    public static int DialogThemeFullScreen = 2132017432;
    public static int EmptyTextView = 2132017434;
    public static int EmptyTextViewFilters = 2132017435;
    public static int HeaderText = 2132017438;
    public static int NumberPickerDayStyle = 2132017458;
    public static int NumberPickerTimeStyle = 2132017459;
    public static int PathLine = 2132017460;
    public static int PedestrianDot = 2132017461;
    public static int ProgressBarStyle = 2132017476;
    public static int SearchItemTextView = 2132017494;
    public static int StopCardViewStyle = 2132017540;
    public static int StopNameHeaderText = 2132017541;
    public static int SubHeaderText = 2132017542;
    public static int SubInfoText = 2132017543;
    public static int Widget_MaterialComponents_Button_UnelevatedButton_NoInset_Filled = 2132018129;
    public static int Widget_MaterialComponents_Button_UnelevatedButton_NoInset_Hollow = 2132018130;
    public static int Widget_TextInputLayout_Label = 2132018224;
}
