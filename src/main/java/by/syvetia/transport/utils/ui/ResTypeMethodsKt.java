/*
 * Maps a numeric transport type code to one field of a resource list. Each method is generic in
 * the field's type. The long-list overload gives codes 0 to 6 and 26 to 31 their own getters. The
 * short-list overload folds code 5 and codes 26 to 31 into the train entry and has no pedestrian
 * case. Any other code throws IllegalStateException.
 */
package by.syvetia.transport.utils.ui;

public final class ResTypeMethodsKt {

    /**
     * Codes 7 to 25 and negative codes throw. For example, type 3 returns getRouteTaxiResId and
     * type 29 returns getCityLineResId.
     */
    public static final <T> T getResIdByType(int type, ResIdList<? extends T> parameterList){
        switch (type) {
            case 0:
                return parameterList.getBusResId();
            case 1:
                return parameterList.getTrolleybusResId();
            case 2:
                return parameterList.getTramResId();
            case 3:
                return parameterList.getRouteTaxiResId();
            case 4:
                return parameterList.getMetroResId();
            case 5:
                return parameterList.getTrainResId();
            case 6:
                return parameterList.getPedestrianResId();
            case 26:
                return parameterList.getRegionalEconomyResId();
            case 27:
                return parameterList.getRegionalBusinessResId();
            case 28:
                return parameterList.getInterRegionalEconomyResId();
            case 29:
                return parameterList.getCityLineResId();
            case 30:
                return parameterList.getInterRegionalBusinessResId();
            case 31:
                return parameterList.getInternationalLineResId();
            default:
                throw new IllegalStateException("Unknown type");
        }
    }

    /**
     * Type 28 falls through to getTrainResId, the same result as type 5. Type 6 throws here even
     * though the other overload accepts it.
     */
    public static final <T> T getResIdByType(int type, ShortResIdList<? extends T> parameterList){
        switch (type) {
            case 0:
                return parameterList.getBusResId();
            case 1:
                return parameterList.getTrolleybusResId();
            case 2:
                return parameterList.getTramResId();
            case 3:
                return parameterList.getRouteTaxiResId();
            case 4:
                return parameterList.getMetroResId();
            // railway subtypes share the train resource
            case 5:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                return parameterList.getTrainResId();
            default:
                throw new IllegalStateException("Unknown type");
        }
    }
}
