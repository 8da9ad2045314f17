/*
 * Holds an emotion image's id, URL and format, and derives a file name from the id and format.
 */
package cydano.anquan.app.entity

class EmotionEntity {
    var uid: String = ""
    var big_url: String = ""
    var format: String? = ""

    val imgName: String
        get() {
            // Checked in order; a null or unmatched format falls back to .png.
            return if (format?.contains("gif") == true) {
                uid + ".gif"
            } else if (format?.contains("jpg") == true || format?.contains("jpeg") == true) {
                uid + ".jpg"
            } else {
                uid + ".png"
            }
        }
}
