package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.AudioModel;

import java.util.ArrayList;
import java.util.List;

/** The audio classes; audioList holds those of the folder last fetched (empty when none could be had). */
public class AudioViewModel extends CustomViewModel {
    public final MutableLiveData<List<AudioModel>> audioList = new MutableLiveData<>();

    public AudioViewModel(@NonNull Application application) {
        super(application);
    }

    /** A null folderId: the classes of every folder. */
    public void fetchAudioList(String folderId) {
        enqueue(api().getAudioClasses(0), answer -> {
            List<AudioModel> audios = new ArrayList<>();
            if (answer != null && answer.getData() != null) {
                for (AudioModel audio : answer.getData()) {
                    if (folderId == null || folderId.equals(audio.getFolderId())) audios.add(audio);
                }
            }
            audioList.setValue(audios);
        });
    }
}
