package app.filter

/**
 * Реализация интерфейса [Function2], склеивающая накопленную строку с названием очередного
 * элемента [FilterItem] через запятую с пробелом.
 * Для пустой накопленной строки возвращается только название элемента.
 */
class JoinWithSeparator : Function2<String, FilterItem, String> {
    override fun invoke(stringName: String, filterItem: FilterItem): String {
        val name = filterItem.toString()

        // Only an empty accumulator is special; a blank or whitespace accumulator still gets the
        // separator. For "A" then item "B" the result is "A, B".
        return if (stringName.isEmpty()) {
            filterItem.toString()
        } else {
            "$stringName, $name"
        }
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every fold.
         */
        val JOIN: JoinWithSeparator = JoinWithSeparator()
    }
}
