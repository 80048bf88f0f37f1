/*
 * Wraps Retrofit so the app can send each server call through a single method. The companion
 * builds and caches two clients. One points at the product server and the other at the ISBN book
 * server, and each has its own OkHttp stack and a lenient Gson converter. Every instance method
 * gets a WebAPIInterface bound to its client's base URL, builds the Call and enqueues it, so
 * results come back only through the caller's Callback. Callers get an instance from getInstance
 * or getISBNInstance and may chain checkInternet() so that nothing is sent while offline.
 */
package com.draridor.project.webapis

import android.content.Context

import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.CitationStyleResponse
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.CreateProjectResponse
import com.draridor.project.framework.CreateReferenceResponse
import com.draridor.project.framework.EditProjectResponse
import com.draridor.project.framework.ForgotPasswordResponse
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesResponse
import com.draridor.project.framework.LoginRequest
import com.draridor.project.framework.LoginResponse
import com.draridor.project.framework.ProjectReferencesResponse
import com.draridor.project.framework.ProjectStatsResponse
import com.draridor.project.framework.SearchBookIsbnResponse
import com.draridor.project.framework.SearchBookResponse
import com.draridor.project.framework.SignUpRequest
import com.draridor.project.framework.SubscriptionResponse
import com.draridor.project.helper.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds a configured Retrofit and the Context used for the connectivity check. The base URL of
 * jsonClient decides which server every method below reaches.
 */
class WebAPIClient(private val jsonClient: Retrofit, private val activity: Context) {


    companion object {

        private val baseUrl =
            "https://api-dev.example/"

        /**
         * This URL does not go through root, so draridor.server never redirects book lookups.
         */
        private val isbnURL = "https://api2.isbndb.com/"

        /**
         * This value is computed once, when the companion is first initialized, so draridor.server
         * must be set before the first getInstance call for it to take effect.
         */
        private val productUrl =
            root("https://api.example/")

        /**
         * The system property draridor.server (such as http://127.0.0.1:8080/), when set, replaces
         * the scheme and host of a server URL, so that a local run reaches a local server.
         */
        fun root(url: String): String =
            System.getProperty("draridor.server")?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it) } ?: url

        private val TAG = "WebAPIClient"
        /**
         * These cached clients are returned for the rest of the process once they are set. Each
         * keeps the Context of its first caller.
         */
        private var webAPIClient: WebAPIClient? = null
        private var webAPIClientISBN: WebAPIClient? = null

        /**
         * Builds the product-server client on first use and returns the same object after that.
         * The Context from the first call is the one checkInternet always uses, even when later
         * callers pass a different one.
         */
        fun getInstance(c: Context): WebAPIClient {
            if (webAPIClient != null) {
                return webAPIClient!!
            }
            val httpClient = getHttpClientBuilder(c).build()
            // setLenient lets Gson accept slightly malformed JSON, such as unquoted names, instead
            // of failing the whole response.
            val builder = GsonBuilder().setLenient().create()
            val retrofit = Retrofit.Builder().baseUrl(productUrl)
                .addConverterFactory(GsonConverterFactory.create(builder)).client(httpClient)
                .build()
            webAPIClient = WebAPIClient(retrofit, c)
            return webAPIClient!!
        }

        /**
         * Works like getInstance but uses isbnURL. searchBookByISBN and searchBookByName should be
         * called on this instance, because those methods do not choose a server themselves.
         */
        fun getISBNInstance(c: Context): WebAPIClient {
            if (webAPIClientISBN != null) {
                return webAPIClientISBN!!
            }
            val httpClient = getHttpClientBuilder(c).build()
            val builder = GsonBuilder().setLenient().create()
            val retrofit = Retrofit.Builder().baseUrl(isbnURL)
                .addConverterFactory(GsonConverterFactory.create(builder)).client(httpClient)
                .build()
            webAPIClientISBN = WebAPIClient(retrofit, c)
            return webAPIClientISBN!!
        }

        /**
         * Holds the OkHttp setup shared by both clients. Read and connect timeouts are 60 seconds,
         * so a slow server fails after a minute rather than after OkHttp's default 10 seconds.
         */
        private fun getHttpClientBuilder(c: Context): OkHttpClient.Builder {
            val client = OkHttpClient().newBuilder()
            client.readTimeout(60, TimeUnit.SECONDS)
            client.connectTimeout(60, TimeUnit.SECONDS)
            client.addInterceptor(loggingInterceptor())
            // Adding to the interceptors() list has the same effect as addInterceptor.
            // Interceptors run in insertion order, so this one runs after loggingInterceptor.
            client.interceptors().add(LogJsonInterceptor())

            return client
        }

        private fun loggingInterceptor(): HttpLoggingInterceptor {
            val logging = HttpLoggingInterceptor()
            // At level NONE this interceptor passes requests through without logging. Raising the
            // level to BODY would print full requests and responses.
            logging.level = HttpLoggingInterceptor.Level.NONE
            return logging
        }

    }

    /**
     * Retrofit.create returns a proxy that turns the WebAPIInterface annotations into requests
     * against jsonClient's base URL. It is requested for each call rather than stored.
     */
    private fun json(): WebAPIInterface {
        return jsonClient.create(WebAPIInterface::class.java)
    }


    private fun apiIsbn(): WebAPIInterface {
        return jsonClient.create(WebAPIInterface::class.java)
    }

    /**
     * Returns this when Utils reports a connection and null otherwise. A chain such as
     * getInstance(c).checkInternet()?.login(rq, cb) therefore skips the request without a sound
     * when offline, and the callback is never called.
     */
    fun checkInternet(): WebAPIClient? {
        return if (Utils.isInternetConnected(activity))
            this
        else
            null
    }


    /**
     * The interface adds type=email and device_type=android to the form, so only the email and
     * password come from the request object.
     */
    public fun login(rq: LoginRequest,
                     callback: Callback<LoginResponse>){
        var login = json().login(email = rq.emailId,
            password = rq.password)
        // enqueue runs the request on OkHttp's threads. On Android, Retrofit delivers onResponse
        // or onFailure on the main thread.
        login.enqueue(callback)
    }

    public fun signUp(rq: SignUpRequest,
                      callback: Callback<LoginResponse>){
        json().signUp(name = rq.name,
            email = rq.emailId,
            password = rq.password)
            .enqueue(callback)
    }

    public fun forgotPassword(email: String,  callback: Callback<ForgotPasswordResponse>
    ) {
        var login = json().forgotPassword(email)
        login.enqueue(callback)
    }

    public fun getCitationStyle(callback: Callback<CitationStyleResponse>
    ) {
        var login = json().getCitationStyle()
        login.enqueue(callback)
    }

    public fun getProjects(userId:String, callback: Callback<GetProjectResponse>
    ) {
        var login = json().getProjects(userId)
        login.enqueue(callback)
    }

    public fun getStats(userId:String, callback: Callback<ProjectStatsResponse>
    ) {
        var login = json().getStats(userId)
        login.enqueue(callback)
    }

    public fun createProjects(name:String,userId:String,styleId:String, callback: Callback<CreateProjectResponse>
    ) {
        // styleId is passed by position into citationStyle, so the interface's default style is
        // never used from here.
        var login = json().createProjects(name, userId = userId,styleId)
        login.enqueue(callback)
    }

    public fun deleteProjects(project_id:String, callback: Callback<CommonResponse>
    ) {
        var login = json().deleteProjects(project_id)
        login.enqueue(callback)
    }

    public fun editProject(project_id:String,project_name:String,styleId:String, callback: Callback<EditProjectResponse>
    ) {
        var login = json().editProjectProjects(project_id, project_name,styleId)
        login.enqueue(callback)
    }

    public fun getReferences(project_id:String,pageNo:String, callback: Callback<GetReferencesResponse>
    ) {
        var login = json().getAllReferences(project_id,pageNo)
        login.enqueue(callback)
    }

    /**
     * The default of 15 matches the interface default. Passing another value changes the per_page
     * query parameter.
     */
    public fun getProjectsReferences(
        project_id: String,
        pageNo: String,
        pageSize: String = "15",
        callback: Callback<ProjectReferencesResponse>
    ) {
        var login = json().getProjectsReferences(project_id,pageNo,pageSize)
        login.enqueue(callback)
    }

    fun createReference(
        rq: AddReferenceRequest,
        projectId: String,
        referenceType: String,
        callback: Callback<CommonResponse>
    ){
        // The whole request object is serialized into one JSON string. That string is sent as the
        // single form field data, alongside project_id and reference_type.
        var data = Gson().toJson(rq)
        var call = json().createReference(
            projectId = projectId,
            data = data,
            referenceType = referenceType
        )
        call.enqueue(callback)
    }


    fun editReference(
        rq: AddReferenceRequest,
        referenceId: String,
        projectId: String,
        referenceType: String,
        callback: Callback<CommonResponse>
    ){
        var data = Gson().toJson(rq)
        var call = json().editReference(
            referenceId,
            projectId = projectId,
            data = data,
            referenceType = referenceType
        )
        call.enqueue(callback)
    }


    public fun deleteReference(referenceID: String,callback: Callback<CommonResponse>
    ) {
        var login = json().deleteReference(referenceID)
        login.enqueue(callback)
    }

    fun editReferenceProject(
        referenceID: String,
        projectId: String,
        callback: Callback<CommonResponse>
    ) {
        // No request is sent and the callback is never invoked.
    }

    fun searchBookByISBN(
        isbnNumber: String,
        callback: Callback<SearchBookIsbnResponse>
    ){
        // The interface default supplies the Authorization header. The base URL must be the ISBN
        // server, so this method should be called on the getISBNInstance client.
        var call = this.json().getBookByISBN(
            isbnNumber = isbnNumber
        )
        call.enqueue(callback)
    }

    fun searchBookByName(
        name: String,
        page: String,
        callback: Callback<SearchBookResponse>
    ){

        // The book name goes into the URL path, where Retrofit percent-encodes it: war and peace
        // becomes books/war%20and%20peace. The page is sent as given, with a fixed page size of
        // 30.
        var call = this.json().getBookByName(
            bookName = name, page = page
        )
        call.enqueue(callback)
    }


    /**
     * Unlike createReference, data must already be the serialized reference here. The reply is
     * parsed as CreateReferenceResponse.
     */
    public fun createReferenceNew(data:String,projectId:String,referenceType:String, callback: Callback<CreateReferenceResponse>
    ) {
        var login = json().createReferenceNew(projectId = projectId,
            referenceType = referenceType, data = data)
        login.enqueue(callback)
    }


    public fun editReferenceNew(
        referenceId: String,
        data:String,projectId:String,referenceType:String, callback: Callback<CreateReferenceResponse>
    ) {
        var login = json().editReferenceNew(
            referenceId,
            projectId = projectId,
            referenceType = referenceType, data = data)
        login.enqueue(callback)
    }


    public fun changeReferenceProject(
        referenceId:String,
        projectId:String,
        callback: Callback<CreateReferenceResponse>
    ) {
        // Moves a reference to another project with a GET request on references/edit/, passing id
        // and project_id as query parameters.
        var login = json().changeReferenceProject(
            referenceId,
            projectId = projectId)
        login.enqueue(callback)
    }

    public fun checkSubscription(userID:String, callback: Callback<SubscriptionResponse>
    ) {
        // Builds the body {"user_id": userID}. A userID of "42" becomes {"user_id":"42"}, because
        // addProperty with a String stores a JSON string.
        var body = JsonObject()
        body.addProperty("user_id", userID)
        var login = json().checkSubscription(body)
        login.enqueue(callback)
    }

    /**
     * The caller's JsonObject is sent unchanged as the body, and its fields are not checked here.
     */
    public fun createSubscription(jsonObject: JsonObject, callback: Callback<SubscriptionResponse>
    ) {
        var login =json().createSubscription(jsonObject)
        login.enqueue(callback)
    }

    public fun updateSubscription(jsonObject: JsonObject, callback: Callback<SubscriptionResponse>
    ) {
        var login =json().updateSubscription(jsonObject)
        login.enqueue(callback)
    }

}
