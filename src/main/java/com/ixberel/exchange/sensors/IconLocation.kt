/*
 * Labels icon regions, and position is a var, so a write to it changes the label for every user of
 * that constant.
 */
package com.ixberel.exchange.sensors

enum class IconLocation(var position: String){
    Top("顶部"),   //头部
    Middle("金刚区"),
    Bottom("底部")
}
