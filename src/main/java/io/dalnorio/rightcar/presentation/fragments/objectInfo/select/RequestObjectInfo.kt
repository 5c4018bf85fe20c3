/*
 * Fetches the selected object's info without directions, passing the constructor-support flag;
 * selectedObjectId must be set first.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData

suspend fun ObjectSelectedInfoViewModel.requestObjectInfo(): NetworkResultNew<ObjectInfoData> {
    return useCase.getObjectInfoWithoutDirections(selectedObjectId!!, isConstructorSupported)
}
