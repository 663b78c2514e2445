/*
 * Builds on FolderCourseDetailActivity: describe now gives the course's video, PDF and test
 * counts, and onCreate replaces the parent's content with a scrolling column. The column holds
 * lists for audio classes, live classes, chat rooms, free classes by subject and doubts, each
 * filled by its own CourseViewModel fetch. Doubt comments and counselling sessions are then
 * appended as inflated items when their answers arrive. Saving an audio record goes through
 * completed, which merges the matching AudioModel's fields into the record before
 * AppUtils.saveRecord stores it.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;

import java.util.Collections;

import adapter.AudioAdapter;
import adapter.ChatRoomAdapter;
import adapter.NavigationLiveClassAdapter;
import adapter.YoutubeClassStudyAdapter;
import adapters.DoubtListAdapter;
import app.click.ClickDispatcher;
import app.html.HtmlTextLoader;
import app.util.AppUtils;
import app.util.SessionHelper;
import databinding.CounsellingItemBinding;
import databinding.DoubtCommentItemBinding;

/**
 * A folder course's contents: what the selected course holds, its audio classes (a tap plays the class), live
 * classes, chat rooms, free classes by subject, the comments on its doubts (a tap on an image shows it) and
 * counselling sessions.
 */
public class FolderCourseTabContentsActivity extends FolderCourseDetailActivity implements ChatRoomAdapter.Listener, DoubtListAdapter.Listener {
    private AudioAdapter audio;

    @Override
    protected String describe() {
        // Example: counts of "12", null and "3" give "Videos: 12<br>PDFs: 0<br>Tests: 3".
        return "Videos: " + count(course.getVideoCount()) + "<br>PDFs: " + count(course.getPdfCount()) + "<br>Tests: "
                + count(course.getTestCount());
    }

    /** A count the course lacks is none. */
    private static String count(String count) {
        return count == null ? "0" : count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent has already called finish when no course was selected. Returning here keeps
        // the lists from being built and keeps course.getId() below from being reached.
        if (course == null) return;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        HtmlTextLoader.render(describe(), text);
        layout.addView(text);
        audio = new AudioAdapter(this, record -> AppUtils.saveRecord(this, completed(record)));
        NavigationLiveClassAdapter live = new NavigationLiveClassAdapter(this);
        ChatRoomAdapter chatRooms = new ChatRoomAdapter(this);
        YoutubeClassStudyAdapter subjects = new YoutubeClassStudyAdapter(this, course.getId());
        layout.addView(audio.newList(this));
        layout.addView(live.newList(this));
        layout.addView(chatRooms.newList(this));
        layout.addView(subjects.newList(this));
        DoubtListAdapter doubts = new DoubtListAdapter(this);
        layout.addView(doubts.newList(this));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        // This replaces the view that the parent set in its own onCreate.
        setContentView(scroll);
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetch(api -> api.getAudioClasses(0), answer -> audio.setItems(answer == null ? null : answer.getData()));
        viewModel.fetch(api -> api.getLiveClassV2(0), answer -> live.setItems(answer == null ? null : answer.getData()));
        // The chat rooms adapter receives the whole answer, unlike the other adapters, which
        // receive its data list or null.
        viewModel.fetch(api -> api.getChatRooms(course.getId()), chatRooms::setItems);
        viewModel.fetch(api -> api.getDoubtList("0", new SessionHelper(this).getUserId(), course.getId()),
                answer -> doubts.setItems(answer == null ? null : answer.getData()));
        viewModel.fetch(api -> api.getYoutubeClassList(Collections.singletonMap("exam_id", course.getId())),
                answer -> subjects.setItems(answer == null ? null : answer.getData()));
        viewModel.fetch(api -> api.getDoubtCommentList("0", course.getId()), answer -> {
            // A null answer or null data list adds nothing. Each item is inflated straight into
            // the column, below whatever the column holds when its answer arrives.
            if (answer == null || answer.getData() == null) return;
            for (DoubtCommentDataModel comment : answer.getData()) {
                DoubtCommentItemBinding binding = DoubtCommentItemBinding.inflate(getLayoutInflater(), layout, true);
                binding.commentText.setText(comment.getComment());
                // A failed image load shows the sample placeholder instead.
                Glide.with(this).load(comment.getImage()).error(R.drawable.sample_image_placeholder).into(binding.commentImage);
                binding.commentImage.setOnClickListener(new ClickDispatcher(binding, comment, 20));
            }
        });
        viewModel.fetch(api -> api.getCounsellingList(), answer -> {
            if (answer == null || answer.getData() == null) return;
            for (CounsellingDataModel session : answer.getData()) {
                CounsellingItemBinding binding = CounsellingItemBinding.inflate(getLayoutInflater(), layout, true);
                binding.getRoot().setText(session.getTitle());
                binding.getRoot().setOnClickListener(new ClickDispatcher(binding, session, 16));
            }
        });
    }

    /** The tapped audio class's record with the class's own fields added: its PDF, save flag, DRM key, qualities. */
    private String completed(AllRecordModel record) {
        // Example: a record with an id and a title, plus a matching item with an id and a PDF
        // field, yields the record with the PDF field added. The id and title keep the record's
        // values because putIfAbsent never overwrites. If several items share the id, the first
        // item's fields win.
        JsonObject json = new Gson().toJsonTree(record).getAsJsonObject();
        for (AudioModel item : audio.items) {
            if (record.getId().equals(item.getId())) {
                new Gson().toJsonTree(item).getAsJsonObject().asMap().forEach(json.asMap()::putIfAbsent);
            }
        }
        return json.toString();
    }

    /** The room chosen is the one the screen is about. */
    @Override
    public void onChatRoomClick(FolderCourseChatRoomModel room) {
        setTitle(room.getName());
    }

    /** A doubt asked in the course, shown. */
    @Override
    public void openDoubt(DoubtListDataModel doubt) {
        new AlertDialog.Builder(this).setMessage(doubt.getTitle()).show();
    }
}
