/*
 * Declares the Retrofit service for each server call. Each method's annotations give the HTTP verb
 * and a path relative to the client's base URL. They also say how each argument is sent: as a form
 * field, a query parameter, a path segment, a header or a JSON body. Retrofit turns these
 * declarations into Call objects that WebAPIClient enqueues, so the same interface serves both the
 * product server and the ISBN server, depending on the Retrofit instance's base URL. Parameters
 * with defaults carry fixed values that callers may leave out.
 */
package com.draridor.project.webapis

import com.draridor.project.framework.CitationStyleResponse
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.CreateProjectResponse
import com.draridor.project.framework.CreateReferenceResponse
import com.draridor.project.framework.EditProjectResponse
import com.draridor.project.framework.ForgotPasswordResponse
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesResponse
import com.draridor.project.framework.LoginResponse
import com.draridor.project.framework.ProjectReferencesResponse
import com.draridor.project.framework.ProjectStatsResponse
import com.draridor.project.framework.SearchBookIsbnResponse
import com.draridor.project.framework.SearchBookResponse
import com.draridor.project.framework.SubscriptionResponse
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebAPIInterface {

    object Endpoint {
        const val POST_URL_ADD_REFERENCE = ""
    }


    @FormUrlEncoded
    @POST("users/login")
    fun login(@Field("email") email: String,
              @Field("password") password: String,
              @Field("type") type: String = "email",
              @Field("device_type") deviceType: String = "android"
    ): Call<LoginResponse>

    /**
     * Uses the same form encoding as login. type is fixed to email and no device_type is sent.
     */
    @FormUrlEncoded
    @POST("users/new")
    fun signUp(@Field("name") name: String,
              @Field("email") email: String,
              @Field("password") password: String,
              @Field("type") type: String = "email"
    ): Call<LoginResponse>

    /**
     * The email travels as a query parameter, so it appears in the request URL.
     */
    @GET("users/get_password")
    fun forgotPassword(
        @Query("email") email: String
    ): Call<ForgotPasswordResponse>


    @GET("citation_styles/all")
    fun getCitationStyle(): Call<CitationStyleResponse>


    @GET("users/projects/{userId}")
    fun getProjects(@Path("userId")userId:String): Call<GetProjectResponse>

    @GET("users/stats/{userId}")
    fun getStats(@Path("userId")userId:String): Call<ProjectStatsResponse>

    /**
     * Creation is a GET request with every value in the query string, so the name My Thesis is
     * sent as name=My%20Thesis.
     */
    @GET("projects/new/")
    fun createProjects(@Query("name") name: String,
                       @Query("user_id") userId: String,
                       @Query("citation_style") citationStyle: String="90",
    ): Call<CreateProjectResponse>

    @GET("projects/delete/{projectId}")
    fun deleteProjects(@Path("projectId")name: String):Call<CommonResponse>

    /**
     * The project id replaces {Pid} in the path, while the new name and style go in the query.
     */
    @GET("projects/edit/{Pid}/")
    fun editProjectProjects(@Path("Pid")id: String,
                            @Query("name") name: String,
                            @Query("citation_style") citationStyle: String,):Call<EditProjectResponse>

    /**
     * Shares its endpoint with getProjectsReferences and differs only in the type the response is
     * parsed into.
     */
    @GET("references/")
    fun getAllReferences(@Query("project_id") project_id: String,
                         @Query("page") page: String,
                         @Query("per_page") perPage: String = "15"): Call<GetReferencesResponse>

    @GET("references/")
    fun getProjectsReferences(@Query("project_id")project_id:String,
                              @Query( "page") page: String,
                              @Query("per_page") perPage: String = "15"): Call<ProjectReferencesResponse>

    /**
     * createReference and createReferenceNew post the same form to the same path. They differ only
     * in the response type Gson maps the reply onto.
     */
    @FormUrlEncoded
    @POST("references/create")
    fun createReference(@Field("project_id") projectId: String,
                        @Field("reference_type")referenceType: String,
                        @Field("data")data: String): Call<CommonResponse>

    @FormUrlEncoded
    @POST("references/create")
    fun createReferenceNew(@Field("project_id") projectId: String,
                           @Field("reference_type")referenceType: String,
                           @Field("data")data: String): Call<CreateReferenceResponse>

    @FormUrlEncoded
    @POST("references/edit/{referenceID}")
    fun editReference(@Path("referenceID") referenceID:String,
                      @Field("project_id") projectId: String,
                      @Field("reference_type")referenceType: String,
                      @Field("data")data: String): Call<CommonResponse>


    @FormUrlEncoded
    @POST("references/edit/{referenceID}")
    fun editReferenceNew(@Path("referenceID") referenceID: String,
                         @Field("project_id") projectId: String,
                         @Field("reference_type")referenceType: String,
                         @Field("data")data: String): Call<CreateReferenceResponse>


    /**
     * Shares the references/edit/ prefix with editReference. It uses GET instead, puts the id in a
     * query parameter rather than the path, and sends no data field.
     */
    @GET("references/edit/")
    fun changeReferenceProject(
        @Query("id") referenceId: String,
        @Query("project_id") projectId: String
    ): Call<CreateReferenceResponse>

    @GET("references/delete/{referenceID}")
    fun deleteReference(@Path("referenceID") name:String):Call<CommonResponse>


    /**
     * WebAPIClient passes only isbnNumber, so the Authorization header always takes this default.
     * The ISBN is inserted into the path, so 9780306406157 yields book/9780306406157.
     */
    @GET("book/{isbn}")
    fun getBookByISBN(
        @Header("Authorization") authorization: String = "YOUR_ISBNDB_API_KEY",
        @Path("isbn") isbnNumber: String
    ): Call<SearchBookIsbnResponse>


    /**
     * Page size is fixed at 30 and beta at 1 unless a caller passes other values.
     */
    @GET("books/{book_name}")
    fun getBookByName(
        @Header("Authorization") authorization: String = "YOUR_ISBNDB_API_KEY",
        @Path("book_name") bookName: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String = "30",
        @Query("beta") beta: String = "1"
    ): Call<SearchBookResponse>

    /**
     * There is no form encoding here: the Gson converter writes the JsonObject as the JSON request
     * body.
     */
    @POST("android_subscriptions/check_subscription")
    fun checkSubscription(
        @Body jsonObject: JsonObject
    ): Call<SubscriptionResponse>

    /**
     * Like checkSubscription, this sends the caller's JsonObject as the JSON body.
     */
    @POST("android_subscriptions/create")
    fun createSubscription(
        @Body jsonObject: JsonObject
    ): Call<SubscriptionResponse>

    /**
     * Sends the JsonObject as the JSON body, the same way createSubscription does.
     */
    @POST("android_subscriptions/update")
    fun updateSubscription(
        @Body jsonObject: JsonObject
    ): Call<SubscriptionResponse>
}
