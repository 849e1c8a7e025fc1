package com.tornevel.onlinestudy.doubtslider;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Shows a list of {@link PaperOnboardingPage}s one at a time: the page's colour fills the
 * background, its icon, title and text are shown, and a row of the pages' bar icons marks the
 * current one. A swipe left or a tap goes to the next page, a swipe right to the previous one; a
 * bar icon jumps to its page.
 */
public class PaperOnboardingFragment extends Fragment {
    private static final String ELEMENTS_PARAM = "elements";

    private ArrayList<PaperOnboardingPage> elements = new ArrayList<>();
    private int current;
    private LinearLayout root;
    private ImageView icon;
    private TextView title;
    private TextView description;
    private LinearLayout bar;

    public static PaperOnboardingFragment newInstance(ArrayList<PaperOnboardingPage> elements) {
        PaperOnboardingFragment fragment = new PaperOnboardingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ELEMENTS_PARAM, elements);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable(ELEMENTS_PARAM) != null) {
            elements = (ArrayList<PaperOnboardingPage>) getArguments().getSerializable(ELEMENTS_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);

        icon = new ImageView(getContext());
        root.addView(icon, new LinearLayout.LayoutParams(dp(120), dp(120)));

        title = new TextView(getContext());
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad / 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        description = new TextView(getContext());
        description.setTextColor(Color.WHITE);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(description);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        for (int i = 0; i < elements.size(); i++) {
            final int index = i;
            ImageView barIcon = new ImageView(getContext());
            barIcon.setImageResource(elements.get(i).getBottomBarIconRes());
            barIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(28), dp(28));
            params.setMargins(dp(6), dp(8), dp(6), 0);
            bar.addView(barIcon, params);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                showPage(current + 1);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    showPage(velocityX < 0 ? current + 1 : current - 1);
                    return true;
                }
                return false;
            }
        });
        View.OnTouchListener swipe = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        };
        root.setOnTouchListener(swipe);
        icon.setOnTouchListener(swipe);

        showPage(0);
        return root;
    }

    /** Shows the page at index, if there is one. */
    private void showPage(int index) {
        if (index < 0 || index >= elements.size()) {
            return;
        }
        current = index;
        PaperOnboardingPage page = elements.get(index);
        root.setBackgroundColor(page.getBgColor());
        icon.setImageResource(page.getContentIconRes());
        title.setText(page.getTitleText());
        description.setText(page.getDescriptionText());
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
