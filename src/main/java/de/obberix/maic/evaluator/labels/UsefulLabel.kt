package de.obberix.maic.evaluator.labels

/**
 * Class to filter label to a usefull subset.
 *
 * @param label Label string converted to this enum.
 */
enum class UsefulLabel(val label: String) {
    /**
     * Each label string keeps its exact case and spacing, since this enum is matched against those
     * label texts.
     */
    FACE("Face"),
    SMILE("Smile"),
    EYES_OPEN("Eyes open"),
    CROWD("Crowd"),
    BLEEDED_FACE("Bleeded Face"),

    JACKET("Jacket"),
    FUN("Fun"),
    JEANS("Jeans"),

    EATING("Eating"),
    MEAL("Meal"),
    FAST_FOOD("Fast Food"),
    FOOD("Food"),

    CHAIR("Chair"),
    SITTING("Sitting"),

    SKY("Sky"),
    VEHICLE("Vehicle"),

    EYELASH("Eyelash"),
    FLESH("Flesh"),
    MOUTH("Mouth"),
    PILLOW("Pillow"),
    SKIN("Skin"),
    SLEEP("Sleep"),

    ROOM("Room")
}
