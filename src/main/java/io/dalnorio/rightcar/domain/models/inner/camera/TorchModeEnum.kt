/*
 * Cycles torch modes AUTO to ON to OFF and back to AUTO, each with a string type.
 */
package io.dalnorio.rightcar.domain.models.inner.camera

enum class TorchModeEnum(val type: String) {

    AUTO("auto") {

        override fun getNextState(): TorchModeEnum = ON

    },
    ON("on") {

        override fun getNextState(): TorchModeEnum = OFF

    },
    OFF("off") {

        override fun getNextState(): TorchModeEnum = AUTO

    };

    abstract fun getNextState(): TorchModeEnum

}
