/*
 * Serializable head image whose file name uses imgid, or resId (e.g. "7.png") when imgid is null
 * or empty.
 */
package cydano.anquan.app.entity

import java.io.Serializable

class HeadImgEntity : Serializable {

    var imgid: String? = ""
    var resId: Int = 0
    var thumb: String = ""
    var isEmotion: Boolean = false

    val imgName: String
        get() = if (imgid.isNullOrEmpty()) String.format("%d.png", resId) else imgid + ".png"
}
