/*
 * Wraps every call of the video service behind one process-wide instance whose OkHttp client adds
 * the session's bearer token to each request. Each method builds the request arguments, often as
 * multipart parts from files and a text-field map, then runs the call on the IO scheduler and
 * delivers the result to the caller's Observer on the Android main thread. Several upload methods
 * choose among three endpoints depending on whether a file, form fields or both are given. Results
 * are reported only through the observer.
 */
package com.brinovio.spgl.net

import app.bean.CommentBean
import app.bean.LoginDataBean
import app.bean.LoginUserBean
import app.bean.OverviewBean
import app.bean.StandardBean
import app.bean.VideoCateBean
import app.bean.VideoChartsBean
import app.bean.VideoRecordBean
import app.bean.WorksItemBean
import com.brinovio.spgl.utils.AppConfig
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @function 网络请求客户端
 */

class VideoApiClient private constructor() {
    /**
     * Created once in init from the Retrofit instance; every public method goes through it.
     */
    private val api: VideoApi

    companion object {
        private val baseUrl = System.getProperty("newtradeexpress.server.video") ?: "http://media.example/api/"

        /**
         * Built eagerly when the companion is first loaded, so the interceptor and timeouts are
         * fixed for the life of the process.
         */
        private val instance = VideoApiClient()

        fun getInstance(): VideoApiClient {
            return instance
        }
    }

    init {
        val client = OkHttpClient.Builder()
            // Adds the bearer token of the current session to every request
            .addInterceptor { chain ->
                val original = chain.request()
                // The token is read from AppConfig on every request rather than at build time, so
                // a token stored after login applies to later calls without rebuilding the client.
                val request = original.newBuilder()
                    .header("Authorization", "Bearer " + AppConfig.getInstance().token.toString())
                    .build()
                chain.proceed(request)
            }
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
            )
            .build()
        api = retrofit.create(VideoApi::class.java)
    }

    fun login(
            userName: String,
            password: String,
            observer: Observer<StandardBean<LoginDataBean>>
    ) {
        api.login(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun bindAccount(
            userName: String,
            password: String,
            url: String,
            observer: Observer<StandardBean<Any>>
    ) {
        api.bindAccount(userName, password, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * The page size defaults to 10 and is passed to the endpoint together with the category.
     */
    fun getVideoList(
            categoryId: Int,
            observer: Observer<StandardBean<List<WorksItemBean>>>,
            pagesize: Int = 10
    ) {
        api.getVideoList(categoryId, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getVideoListByParams(
            pms: Map<String, String>,
            observer: Observer<StandardBean<List<WorksItemBean>>>,
            pagesize: Int = 10
    ) {
        // The caller's map is copied, so it is never modified; the pagesize set next replaces any
        // pagesize key the caller passed.
        val newMap: MutableMap<String, String> = HashMap()
        newMap.putAll(pms)
        newMap["pagesize"] = pagesize.toString()
        api.getVideoListByParams(newMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun uploadVideo(
            videoFile: File?,
            imageFile: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<Any>>
    ) {
        // If any of the three arguments is null, no request is made and the observer receives no
        // callback.
        if (videoFile != null && imageFile != null && formData != null) {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            val requestVideoBody = RequestBody.create("video/mp4".toMediaTypeOrNull(), videoFile)
            val requestImageBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), imageFile)
            val fileVideo = videoFile.name
            val fileImage = imageFile.name
            // The video travels under the part name file2 and the cover image under file.
            val videoPart = MultipartBody.Part.createFormData("file2", fileVideo, requestVideoBody)
            val imagePart = MultipartBody.Part.createFormData("file", fileImage, requestImageBody)
            // Each form entry becomes a text/plain part keyed by its name; an empty map sends only
            // the two file parts.
            if (formData.size > 0) {
                for ((key, value) in formData) {
                    partMap[key] = createTextBody(value)
                }
            }
            api.uploadVideo(videoPart, imagePart, partMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    fun uploadFile(
            file: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<Any?>>
    ) {
        // When the file or the form is null, nothing is sent.
        if (file != null && formData != null) {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val fileName = file.name
            val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)
            if (formData.size > 0) {
                for ((key, value) in formData) {
                    partMap[key] = createTextBody(value)
                }
            }
            api.uploadFile(partImage, partMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    fun uploadVideoFormData(
            videoFile: File?,
            imageFile: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<Any>>
    ) {
        // The same observer receives the progress reported while the body is written and, through
        // subscribe, the final response.
        if (videoFile != null && imageFile != null && formData != null) {
            // The observer is expected to also receive the upload progress
            val videoUpload = VideoUploadBuilder.buildVideoUpload(
                    videoFile, imageFile, formData, observer as ProgressObserver<StandardBean<Any>>
            )
            api.uploadVideoFormData(videoUpload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    fun getRecommendList(
            type: Int,
            observer: Observer<StandardBean<List<VideoCateBean>>>
    ) {
        api.getRecommendList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun addComment(
            videoId: Int,
            content: String,
            userId: String,
            reviewId: Int?,
            observer: Observer<StandardBean<CommentBean>>
    ) {
        api.addComment(videoId, content, userId, reviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Both given: one multipart call with the image under file_bg and the fields as text parts.
     * Only the file: uploadSingleImage, which names the part file. Only the form: submitForm. Both
     * null: no request.
     */
    fun uploadBackgroundImage(
            file: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<LoginUserBean>>
    ) {
        if (file != null && formData != null) {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val fileName = file.name
            val partImage = MultipartBody.Part.createFormData("file_bg", fileName, requestBody)
            if (formData.size > 0) {
                for ((key, value) in formData) {
                    partMap[key] = createTextBody(value)
                }
            }
            api.uploadBackgroundImage(partImage, partMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        } else if (file != null) {
            uploadSingleImage(file, observer)
        } else if (formData != null) {
            submitForm(formData, observer)
        }
    }

    /**
     * Chooses among the same three paths as uploadBackgroundImage and, with both inputs, calls the
     * same api.uploadBackgroundImage method, but names the image part file instead of file_bg.
     */
    fun uploadAvatar(
            file: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<LoginUserBean>>
    ) {
        if (file != null && formData != null) {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val fileName = file.name
            val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)
            if (formData.size > 0) {
                for ((key, value) in formData) {
                    partMap[key] = createTextBody(value)
                }
            }
            api.uploadBackgroundImage(partImage, partMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        } else if (file != null) {
            uploadSingleImage(file, observer)
        } else if (formData != null) {
            submitForm(formData, observer)
        }
    }

    fun uploadSingleImage(
            image: File,
            observer: Observer<StandardBean<LoginUserBean>>
    ) {
        // The body is labeled image/jpg whatever the file holds.
        val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), image)
        val fileName = image.name
        val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)
        api.uploadSingleImage(partImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Sends the map as given; unlike getVideoListByParams, no page size is added.
     */
    fun submitForm(
            pms: Map<String, String>,
            observer: Observer<StandardBean<LoginUserBean>>
    ) {
        api.submitForm(pms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun uploadFileWithParams(
            file: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<WorksItemBean>>
    ) {
        // Both given: one multipart call. Only the file: uploadVideoFile. Only the form:
        // submitVideoForm. Both null: nothing is sent.
        if (file != null && formData != null) {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val fileName = file.name
            val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)
            if (formData.size > 0) {
                for ((key, value) in formData) {
                    partMap[key] = createTextBody(value)
                }
            }
            api.uploadFileWithParams(partImage, partMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        } else if (file != null) {
            uploadVideoFile(file, observer)
        } else if (formData != null) {
            submitVideoForm(formData, observer)
        }
    }

    fun uploadMedia(
            file: File?,
            formData: Map<String, String>?,
            observer: Observer<StandardBean<VideoCateBean>>
    ) {
        // Follows the same three-way choice, falling back to uploadMediaFile or submitMediaForm
        // when only one input is present.
        if (file != null && formData != null) {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val fileName = file.name
            val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)
            if (formData.size > 0) {
                for ((key, value) in formData) {
                    partMap[key] = createTextBody(value)
                }
            }
            api.uploadMedia(partImage, partMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        } else if (file != null) {
            uploadMediaFile(file, observer)
        } else if (formData != null) {
            submitMediaForm(formData, observer)
        }
    }

    fun uploadMediaFile(
            image: File,
            observer: Observer<StandardBean<VideoCateBean>>
    ) {
        val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), image)
        val fileName = image.name
        val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)

        api.uploadMediaFile(partImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun submitMediaForm(
            pms: Map<String, String>,
            observer: Observer<StandardBean<VideoCateBean>>
    ) {
        api.submitMediaForm(pms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun uploadVideoFile(
            image: File,
            observer: Observer<StandardBean<WorksItemBean>>
    ) {
        // Like every single-file upload here, the part is named file and labeled image/jpg.
        val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), image)
        val fileName = image.name
        val partImage = MultipartBody.Part.createFormData("file", fileName, requestBody)

        api.uploadVideoFile(partImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun submitVideoForm(
            pms: Map<String, String>,
            observer: Observer<StandardBean<WorksItemBean>>
    ) {
        api.submitVideoForm(pms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getCategories(
            observer: Observer<StandardBean<OverviewBean>>
    ) {
        api.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getComments(
            videoId: String,
            uid: String,
            observer: Observer<StandardBean<List<CommentBean>>>
    ) {
        api.getComments(videoId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getVideoDetail(
            id: String,
            observer: Observer<StandardBean<VideoChartsBean>>
    ) {
        api.getVideoDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getMediaDetail(
            id: String,
            observer: Observer<StandardBean<VideoRecordBean>>
    ) {
        api.getMediaDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun register(
            name: String,
            aToken: String,
            iToken: String,
            observer: Observer<StandardBean<LoginDataBean>>
    ) {
        api.register(name, aToken, iToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun postEntityComment(
            entityId: String,
            observer: Observer<StandardBean<Any>>,
            entityName: String = "comment",
            uid: String? = null
    ) {
        // Without an explicit user id the id of the logged-in user is used
        api.postEntityComment(entityId, entityName, uid ?: AppConfig.getInstance().userInfo?.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun postEntityLike(
            entityId: String,
            observer: Observer<StandardBean<Any>>,
            entityName: String = "comment",
            uid: String? = null
    ) {
        // Without an explicit user id the id of the logged-in user is used
        api.postEntityLike(entityId, entityName, uid ?: AppConfig.getInstance().userInfo?.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Wraps a form value as a text/plain part; every multipart method in this class uses it for
     * the caller's fields.
     */
    private fun createTextBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }
}
