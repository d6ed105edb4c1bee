/*
 * Shows a hadith's title and content in a bottom sheet, taking them from the "title" and "content"
 * arguments. A missing key falls back to the text "empty". With no arguments bundle at all, both
 * text views keep whatever their layout sets.
 */
package com.telvarel.biblioislam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvarel.biblioislam.R;

/**
 * The text is filled in onViewCreated, after onCreateView has inflated the layout holding both
 * views.
 */
public class HadithViewListDialogFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hadith_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView hadith_value = view.findViewById(R.id.HadithContent);
        TextView hadith_title = view.findViewById(R.id.HadithTitle);

        Bundle bundle = getArguments();
        if (bundle != null)
        {
            String title = bundle.getString("title", "empty");
            String content = bundle.getString("content", "empty");

            hadith_title.setText(title);
            hadith_value.setText(content);
        }

    }
}
