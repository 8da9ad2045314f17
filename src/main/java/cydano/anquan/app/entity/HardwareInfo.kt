package cydano.anquan.app.entity

/**
 * 硬件信息
 */
class HardwareInfo(
    var name: String = "",
    var desc: String = ""
)
