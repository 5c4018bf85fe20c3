package io.dalnorio.rightcar.utils
