/*
 * Catalogues the six train categories. Each entry pairs a numeric id with a separate placeId,
 * checked and unchecked icons, a title and an optional description string, plus the background and
 * text colours used when it is selected. Economy and business variants of the same class share
 * their title and colours and differ only in description and icons. getById maps an external
 * numeric id back to its entry and throws on any id it does not know.
 */
package by.syvetia.transport.utils.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.di2.DrawableResources
import app.di2.R_strings

/**
 * id and placeId are independent numberings: ids run 26 to 31 and placeIds run 0 to 5, each unique
 * across entries. Colours are packed 32-bit ARGB values passed as Long to Compose Color.
 */
enum class TrainTypes(
    val id: Int,
    val placeId: Int,
    @DrawableRes val selectedId: Int,
    @DrawableRes val notSelectedId: Int,
    @StringRes val title: Int,
    @StringRes val desc: Int = 0,
    val backgroundSelectedColor: Color,
    val selectedTextColor: Color,
) {
    /**
     * No desc argument is given, so desc keeps the default 0, which Android never assigns as a
     * resource id; the international entry does the same.
     */
    CITY_LINE_TYPE(
        id = 29,
        placeId = 4,
        selectedId = DrawableResources.ic_cities_checked_img,
        notSelectedId = DrawableResources.ic_cities_unchecked_img,
        title = R_strings.train_city_title,
        backgroundSelectedColor = Color(4294895336),
        selectedTextColor = Color(4294311960),
    ),
    REGIONAL_BUSINESS_TYPE(
        id = 27,
        placeId = 1,
        selectedId = DrawableResources.ic_regional_business_checked_img,
        notSelectedId = DrawableResources.ic_regional_business_unchecked_img,
        title = R_strings.train_regional_title,
        desc = R_strings.train_description_business,
        backgroundSelectedColor = Color(4293324792),
        selectedTextColor = Color(4278215099),
    ),
    REGIONAL_ECONOMY_TYPE(
        id = 26,
        placeId = 0,
        selectedId = DrawableResources.ic_regional_eco_checked_img,
        notSelectedId = DrawableResources.ic_regional_eco_unchecked_img,
        title = R_strings.train_regional_title,
        desc = R_strings.train_description_econom,
        backgroundSelectedColor = Color(4293324792),
        selectedTextColor = Color(4278215099),
    ),
    INTERREGIONAL_BUSINESS_TYPE(
        id = 30,
        placeId = 3,
        selectedId = DrawableResources.ic_interregional_business_checked_img,
        notSelectedId = DrawableResources.ic_interregional_business_unchecked_img,
        title = R_strings.train_inter_regional_title,
        desc = R_strings.train_description_business,
        backgroundSelectedColor = Color(4293326828),
        selectedTextColor = Color(4278235714),
    ),
    INTER_REGIONAL_ECONOMY_TYPE(
        id = 28,
        placeId = 2,
        selectedId = DrawableResources.ic_interregional_eco_checked_img,
        notSelectedId = DrawableResources.ic_interregional_eco_unchecked_img,
        title = R_strings.train_inter_regional_title,
        desc = R_strings.train_description_econom,
        backgroundSelectedColor = Color(4293326828),
        selectedTextColor = Color(4278235714),
    ),
    INTERNATIONAL_LINE_TYPE(
        id = 31,
        placeId = 5,
        selectedId = DrawableResources.ic_intarnational_checked_img,
        notSelectedId = DrawableResources.ic_intarnational_unchecked_img,
        title = R_strings.train_international_title,
        backgroundSelectedColor = Color(4294965196),
        selectedTextColor = Color(4294948864),
    );

    companion object {
        /**
         * Linear scan over entries. getById(28) returns INTER_REGIONAL_ECONOMY_TYPE, while
         * getById(4) throws IllegalStateException because 4 is a placeId, not an id.
         */
        fun getById(id: Int): TrainTypes =
            entries.find { it.id == id } ?: error("Is not correct id")
    }
}
