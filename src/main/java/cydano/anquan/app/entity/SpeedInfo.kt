/*
 * Serializable pair of current and average speed values, both starting at zero.
 */
package cydano.anquan.app.entity

import java.io.Serializable

class SpeedInfo : Serializable {
    var nowSpeed: Double = 0.0
    var aveSpeed: Double = 0.0
}
