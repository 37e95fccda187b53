/*
 * Two process-wide mutable flags, both false until some code sets them.
 */
package com.norretix.cloud

object Configs {

    var uporderTagEnabled = false

    var uporderTagPremiumEnabled = false
}
