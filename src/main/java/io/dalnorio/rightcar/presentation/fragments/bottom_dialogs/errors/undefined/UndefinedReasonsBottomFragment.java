/*
 * Fills a bottom sheet from plain fields: a title and a container of reason rows, each row
 * inflated from its own item layout. onViewCreated picks the title through a fallback chain and
 * rebuilds the rows from the named reason items. It then appends resultMessage as one more row
 * when it is non-empty, so reasons and message can show together. onDestroy hands the root view to
 * the dismiss listener.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.databinding.BottomErrorItemBinding;
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorUndefinedReasonsBinding;
import io.dalnorio.rightcar.domain.models.error.Item;
import io.dalnorio.rightcar.domain.models.error.Reasons;
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment;

/**
 * Error sheet with a title and one row per reason (or a single row with resultMessage). Callers
 * set the values after newInstance and before show; the dismiss listener runs when the sheet is
 * destroyed.
 */
public class UndefinedReasonsBottomFragment extends BaseBottomSheetDialogFragment {

    /**
     * Null until onCreateView runs; onDestroy checks it, so a sheet closed without a view skips
     * the listener.
     */
    private BottomSheetFragmentErrorUndefinedReasonsBinding binding;

    @Nullable
    private String title;
    @Nullable
    private Reasons resultReasons;
    @Nullable
    private String resultMessage;
    @Nullable
    private View.OnClickListener onDialogBottomDismissListener;

    /**
     * No arguments bundle is set; every value reaches the sheet through the setters.
     */
    public static UndefinedReasonsBottomFragment newInstance() {
        return new UndefinedReasonsBottomFragment();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Setters only change fields, and onViewCreated reads them once, so a value set after the view
     * exists shows only when the view is made again.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public Reasons getResultReasons() {
        return resultReasons;
    }

    public void setResultReasons(@Nullable Reasons resultReasons) {
        this.resultReasons = resultReasons;
    }

    @Nullable
    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(@Nullable String resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Nullable
    public View.OnClickListener getOnDialogBottomDismissListener() {
        return onDialogBottomDismissListener;
    }

    public void setOnDialogBottomDismissListener(@Nullable View.OnClickListener onDialogBottomDismissListener) {
        this.onDialogBottomDismissListener = onDialogBottomDismissListener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomSheetFragmentErrorUndefinedReasonsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The explicit title wins, then the reasons' own title, then the generic error title.
        String shownTitle = title;
        // For example, an empty title with reasons titled "Payment failed" shows "Payment failed",
        // while a null title and null reasons show R.string.error_title.
        if (shownTitle == null || shownTitle.isEmpty()) {
            shownTitle = resultReasons != null ? resultReasons.getTitle() : null;
        }
        if (shownTitle == null || shownTitle.isEmpty()) {
            shownTitle = getString(R.string.error_title);
        }
        binding.bottomDialogTitle.setText(shownTitle);

        // The container is emptied first, so the rows always match the current fields.
        binding.bottomDialogReasons.removeAllViews();
        if (resultReasons != null && resultReasons.getItems() != null) {
            // Items without a name have nothing to show and get no row.
            for (Item item : resultReasons.getItems()) {
                // For example, items named "Expired", null and "" give a single row.
                if (item.getName() != null && !item.getName().isEmpty()) {
                    addReasonRow(item.getName());
                }
            }
        }
        // This row comes after any reason rows: two named items plus a message give three rows,
        // and no items and no message give none.
        if (resultMessage != null && !resultMessage.isEmpty()) {
            addReasonRow(resultMessage);
        }
    }

    private void addReasonRow(String text) {
        // The row is inflated with the container as parent for its layout params but not attached;
        // addView attaches it.
        BottomErrorItemBinding itemBinding =
                BottomErrorItemBinding.inflate(getLayoutInflater(), binding.bottomDialogReasons, false);
        itemBinding.errorItemName.setText(text);
        binding.bottomDialogReasons.addView(itemBinding.getRoot());
    }

    @Override
    public void onDestroy() {
        // Any close reports to the dismiss listener, with the root view as the click source.
        if (onDialogBottomDismissListener != null && binding != null) {
            onDialogBottomDismissListener.onClick(binding.getRoot());
        }
        super.onDestroy();
    }
}
