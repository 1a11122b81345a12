package by.syvetia.transport.utils.equipment

import java.util.EnumSet

/** This enum class is responsible for converting equipment in a vehicle into a number with power of two */
enum class Equipment(val value: Int) {
  AirConditioning(16),
  LowFloor(8),
  Kniling(4),
  WheelchairsPlace(2),
  Ramp(1);

  companion object {
    /**
     * Keeps every entry whose bit is set in the mask, in declaration order; for example 20 gives
     * AirConditioning and Kniling, and 0 gives an empty list.
     */
    fun getNumberOfEquipment(passedNumberOfEquipment: Int) = EnumSet.allOf(Equipment::class.java)
      .filter { equipment -> equipment.value and passedNumberOfEquipment == equipment.value }

    fun isContainsAirConditional(numberOfEquipment: List<Equipment>) = numberOfEquipment.contains(AirConditioning)

    /**
     * True if any equipment other than AirConditioning is present; an empty list gives false.
     */
    fun isContainsOtherEquipment(numberOfEquipment: List<Equipment>): Boolean {
      numberOfEquipment.forEach {
        if (it == Kniling || it == LowFloor || it == Ramp || it == WheelchairsPlace) {
          return true
        }
      }
      return false
    }
  }
}
