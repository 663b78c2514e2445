package com.appx.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.appx.core.model.CustomResponse;
import com.appx.core.model.S3GenerationModel;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;

import logging.AppLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

/** Doubts: posting one, and uploading its audio or image (a presigned address from the server, then the file PUT there). */
public class CustomDoubtsViewModel extends CustomViewModel {
    /** Hears of an upload: the file's address, or null when it failed. */
    public interface UploadListener {
        void onUploaded(String url);
    }

    public CustomDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public void uploadAudio(UploadListener listener, String doubtId, InputStream stream) {
        upload(listener, "doubt_" + doubtId + "_" + System.currentTimeMillis() + ".mp3", "audio/mpeg", stream);
    }

    /** The doubt's image, uploaded as its audio is. */
    public void uploadImage(UploadListener listener, String doubtId, InputStream stream) {
        upload(listener, "doubt_" + doubtId + "_" + System.currentTimeMillis() + ".jpg", "image/jpeg", stream);
    }

    private void upload(UploadListener listener, String fileName, String contentType, InputStream stream) {
        enqueue(api().generatePresignedUrl(new S3GenerationModel(fileName, contentType)), presigned -> {
            if (presigned == null || presigned.getStatus() != 200) {
                listener.onUploaded(null);
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            try (InputStream in = stream) {
                new OkHttpClient().newCall(new Request.Builder().url(presigned.getData())
                        .put(RequestBody.create(MediaType.get(contentType), Okio.buffer(Okio.source(in)).readByteArray())).build())
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                String url = presigned.getData().split("\\?")[0];
                                main.post(() -> listener.onUploaded(response.isSuccessful() ? url : null));
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                AppLogger.log(e);
                                main.post(() -> listener.onUploaded(null));
                            }
                        });
            } catch (IOException e) {
                AppLogger.log(e);
                listener.onUploaded(null);
            }
        });
    }

    /** Posts the doubt (empty audio when none, null image); done gets the answer, null when the server can't be had. */
    public void addDoubt(String doubt, String examId, String courseId, String image, String audio, Consumer<CustomResponse> done) {
        enqueue(api().addDoubt(doubt, examId, userId(), null, courseId, null, image, null, audio, null), done);
    }

    /** Rates a doubt's answer video; done gets the answer, null when the server can't be had. */
    public void rateVideo(int rating, Consumer<CustomResponse> done) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("rating", rating);
        enqueue(api().updateVideoRating(body), done);
    }
}
