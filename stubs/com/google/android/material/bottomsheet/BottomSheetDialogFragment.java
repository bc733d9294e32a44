/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material
 * Components, served by no registry this build reaches): a dialog fragment whose dialog is a
 * BottomSheetDialog. Added into a container instead of shown, it is a plain fragment (no dialog).
 */
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public class BottomSheetDialogFragment extends AppCompatDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
