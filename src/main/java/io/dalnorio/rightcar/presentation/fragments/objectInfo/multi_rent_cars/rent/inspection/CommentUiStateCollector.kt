/*
 * Applies each emitted comment state to the fragment's comment view, setting its visibility and
 * its text.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import kotlinx.coroutines.flow.FlowCollector

class CommentUiStateCollector(
	private val fragment: ObjectCarSharingRentInspectionFragment
) : FlowCollector<CommentUiState> {

	override suspend fun emit(uiState: CommentUiState): Unit = with(fragment) {
		// The text is updated even when the state hides the view, so a hidden view still holds the
		// latest comment.
		binding.userCommentTextView.apply {
			changeVisibility(uiState.isVisible())
			updateComment(uiState.getUserText())
		}
	}
}
