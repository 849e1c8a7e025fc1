/*
 * Shows the quiz screen: the status line says when the next quiz runs or that it is switched off,
 * and a list shows the past rounds. onCreateView builds the presenter and the list, then calls
 * load, which checks for a network and asks the presenter for data with the user's group id, user
 * id and app version. The presenter answers through onQuizzoSuccess, which sets the status line
 * and refills the rounds list. RoundAdapter reads that same list, and a tap on a row opens that
 * round's winners.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.QuizzoWinnerActivity;
import com.tornevel.onlinestudy.ui.model.WinnerData;
import com.tornevel.onlinestudy.ui.presenter.QuizzoPresenter;
import com.tornevel.onlinestudy.ui.view.IQuizzoView;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.databinding.FragmentQuizzoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Quizzo page of OtherActivity ("quizzo"): when the next quiz runs (or that quizzo is off for the
 * exam) and the past rounds; a round opens its winners in QuizzoWinnerActivity ("key").
 */
public class QuizzoFragment extends BaseFragment implements IQuizzoView {

    private FragmentQuizzoBinding binding;
    private QuizzoPresenter presenter;
    /**
     * The list backs RoundAdapter. onQuizzoSuccess refills this same instance and never replaces
     * it, because the adapter reads from it.
     */
    private final List<WinnerData> rounds = new ArrayList<>();
    private RoundAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quizzo, container, false);
        // The presenter gets this fragment as its view before load runs, so the result can reach
        // onQuizzoSuccess.
        presenter = new QuizzoPresenter();
        presenter.setView(this);
        // The adapter must exist before load is called, because onQuizzoSuccess calls
        // notifyDataSetChanged on it.
        adapter = new RoundAdapter();
        binding.recyclerWinners.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerWinners.setAdapter(adapter);
        load();
        return binding.getRoot();
    }

    private void load() {
        // If the fragment is not attached, nothing is loaded, since the network check and the
        // preference reads need the activity as a Context.
        if (getActivity() == null) {
            return;
        }
        // When offline, the no-internet text goes into the status line and no request is made, so
        // the list stays as it was.
        if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.quizzoMessage.setText(getString(R.string.result_no_internet));
            return;
        }
        presenter.getQuizzoData(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()),
                AppPreferenceManager.getUserId(getActivity()), versionCode());
    }

    /**
     * Reads the installed versionCode through the PackageManager and returns it as a string, for
     * example 42 gives "42". Any exception, including a missing activity, gives an empty string
     * and the request is still sent.
     */
    private String versionCode() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onQuizzoSuccess(boolean status, boolean disableStatus, String timeStr, List<WinnerData> winnerList) {
        // The checks run in order: a disabled quizzo wins even when a time is also sent, a next
        // time is shown only when timeStr is not empty, and otherwise the status line is cleared.
        if (disableStatus) {
            binding.quizzoMessage.setText(getString(R.string.quizzo_off));
        } else if (!TextUtils.isEmpty(timeStr)) {
            binding.quizzoMessage.setText(getString(R.string.quizzo_next) + " " + DateUtility.getFormattedDateTimeWithText(timeStr));
        } else {
            binding.quizzoMessage.setText("");
        }
        // The list is cleared and then filled so the rows always match the latest response and
        // never build up across reloads.
        rounds.clear();
        rounds.addAll(winnerList);
        adapter.notifyDataSetChanged();
        // The empty-state view appears only when the response had no rounds.
        binding.emptyWinners.setVisibility(rounds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** One row per past round: title and date; a tap opens its winners. */
    private class RoundAdapter extends RecyclerView.Adapter<RoundAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform two-line row layout supplies text1 for the title and text2 for the
            // date, and Holder looks both up.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final WinnerData round = rounds.get(position);
            holder.title.setText(round.getTitle());
            // A round with an empty date shows a blank second line and is not passed to the date
            // formatter.
            holder.date.setText(TextUtils.isEmpty(round.getDate()) ? "" : DateUtility.getFormattedDateTimeWithText(round.getDate()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), QuizzoWinnerActivity.class);
                    // The winners screen always gets an ArrayList under "key"; when the round has
                    // no list, an empty one is sent.
                    intent.putParcelableArrayListExtra("key", round.getList() != null ? round.getList() : new ArrayList<>());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rounds.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView date;

            Holder(View view) {
                super(view);
                title = view.findViewById(android.R.id.text1);
                date = view.findViewById(android.R.id.text2);
            }
        }
    }
}
