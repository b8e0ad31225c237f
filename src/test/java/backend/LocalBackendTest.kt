package backend

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.network.soa_api.request.ActionType
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.PutBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData
import com.zalvara.android.data.network.soa_api.request.RelationshipPutData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.evvitix.helpers.error.Success
import com.zalvara.android.di.cache.api.NotificationCenterRetrofitApi
import com.zalvara.android.di.factory.ProfileEmailRepository
import com.zalvara.android.di.factory.interest.ProfileListRepositoryImpl
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.ui.complete_your_profile.model.Profile
import com.zalvara.android.ui.forgot_password.ForgotPasswordService
import com.zalvara.android.ui.login.AuthRepository
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.pushnotification.repository.network.PushNotificationApi
import com.zalvara.android.ui.contextual_photo.ContextualPhotoApi
import com.zalvara.android.ui.rog.ROGOverviewApi
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.ui.complete_your_profile.search.LookupRepository
import com.zalvara.android.authentication.repo.config.ExperimentsRemoteSource
import com.zalvara.android.banner.repo.RetrofitStopPageRepository
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.RequestModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestModel
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.number_verification.NumberVerificationRepository
import com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentApiClient
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentApi
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepository
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/** The local back end's rules, through the app's own network classes. */
@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {

    @get:Rule val backendRule = BackendRule()
    private val backend get() = backendRule.backend
    /** As the app's NetworkProvider client does, addresses written out in full go to the back end. */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val base = System.getProperty(LocalBackend.BASE_URL_PROPERTY)!!.toHttpUrl()
        val url = chain.request().url
        chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
    }.build()


    /** Signs in over HTTP (the app's login screen is not in the build yet); the status and body. */
    private fun login(username: String, password: String): Pair<Int, JSONObject> {
        val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
        val request = Request.Builder().url(backend.baseUrl() + "api/users/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { return it.code to JSONObject(it.body!!.string()) }
    }

    private fun headers(username: String, password: String): Provider<Map<String, String>> {
        val token = login(username, password).second.getJSONObject("data").getString("access_token")
        return Provider { mapOf("X-Access-Token" to token) }
    }

    /** A collaborator that the code under test holds but does not call. */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> throw AssertionError("${method.name} called") } as T

    /** Built as the app's network module does, from the base address setting. */
    private fun retrofit(): Retrofit = Retrofit.Builder().baseUrl(System.getProperty(LocalBackend.BASE_URL_PROPERTY)!!)
        .client(client).addConverterFactory(GsonConverterFactory.create()).build()

    @Test
    fun loginChecksTheCredentials() {
        assertEquals(401, login("priya@example.test", "wrong").first)
        assertEquals("invalid_credentials", login("nobody@example.test", "priya-pass-1").second.getJSONObject("error").getString("message_shortcode"))
        val (code, body) = login("priya@example.test", "priya-pass-1")
        assertEquals(200, code)
        assertEquals("ZA1001", body.getJSONObject("data").getString("uid"))
        // Before sign-in the app asks for a guest token.
        val guest = ForgotPasswordService(retrofit()).guestToken(emptyMap())
        assertEquals(Status.SUCCESS, guest.status)
        assertEquals(false, guest.data?.data?.accessToken.isNullOrEmpty())
    }

    @Test
    fun codesSentToTheMobileResetThePasswordAndSignIn() {
        val service = ForgotPasswordService(retrofit())
        val lastCode = { backend.store.sentSms.last()[1].take(4) }
        assertEquals(401, service.sendOtp(mutableMapOf("username" to "priya@example.test"), emptyMap()).errorModel?.status)
        val guest = mapOf("X-Access-Token" to service.guestToken(emptyMap()).data!!.data!!.accessToken!!)
        val sent = service.sendOtp(mutableMapOf("username" to "priya@example.test"), guest).data!!.data
        assertEquals("9815000001", sent.mobile)
        val code = lastCode()
        val other = { right: String -> if (right == "0000") "1111" else "0000" }
        val wrong = other(code)
        assertEquals("invalid_otp", service.verifyOtp(mutableMapOf("token" to sent.token, "otp" to wrong), guest).errorModel?.message_shortcode)
        assertEquals(true, service.verifyOtp(mutableMapOf("token" to sent.token, "otp" to code), guest).data?.data)
        val reset = { otp: String -> service.resetPassword(mutableMapOf("token" to sent.token, "otp" to otp, "password" to "new-pass"), guest).data?.data?.status }
        assertEquals("otp-mismatch", reset(wrong))
        assertEquals("password-changed", reset(code))
        assertEquals(401, login("priya@example.test", "priya-pass-1").first)
        assertEquals(200, login("priya@example.test", "new-pass").first)
        // Sign-in with a code sent to the mobile, then with the auto-login token it gives.
        val auth = AuthRepository(retrofit(), Provider { emptyMap() }, Provider { emptyMap() })
        assertEquals(true, auth.sendOtpForLogin("9815000004").data?.text_message?.contains("9815000004"))
        val loginCode = lastCode()
        assertEquals(Status.UNSUCCESSFUL, auth.loginUser(mapOf("username" to "9815000004", "password" to other(loginCode), "type" to "otp")).status)
        val signedIn = auth.loginUser(mapOf("username" to "9815000004", "password" to loginCode, "type" to "otp")).data!!
        assertEquals("ZA1004", signedIn.uid)
        assertEquals("ZA1004", auth.updateLogin("ZA1004", signedIn.autologinToken!!, false).data?.uid)
    }

    @Test
    fun anUnverifiedMobileStopsTheMemberUntilItsCodeComesBack() {
        val karan = headers("karan@example.test", "karan-pass-5")
        val stopPage = RetrofitStopPageRepository(retrofit(), karan)
        val overview = { ROGOverviewApi(retrofit(), emptyMap()).fetchOverview(mapOf("reg_logger" to karan.get()["X-Access-Token"]!!)).data!!.rogOverviewData }
        assertEquals("phone-verification", overview().stopPage)
        assertEquals(true, stopPage.fetchStopPage("ZA1005").data!!.hasPromotionalData())
        val numbers = NumberVerificationRepository(retrofit(), unused<IPreferenceHelper>())
        // Priya's number is taken; a free one is saved, and a code goes to it.
        assertEquals(409, numbers.updateContactNumber(karan.get(), RequestModel(RequestDataModel("91", "", "9815000001", "India")), "ZA1005").errorModel?.status)
        assertEquals(Status.SUCCESS, numbers.updateContactNumber(karan.get(), RequestModel(RequestDataModel("91", "", "9815000055", "India")), "ZA1005").status)
        assertEquals(Status.SUCCESS, numbers.sendSmsOtp(karan.get(), RequestModel(RequestDataModel("91", "", "9815000055", "India")), "ZA1005").status)
        val (mobile, text) = backend.store.sentSms.last()
        assertEquals("9815000055", mobile)
        val code = text.take(4)
        val verify = { otp: String -> numbers.verifyOtp(karan.get(), VerifyOtpRequestModel(VerifyOtpRequestDataModel(otp, "91-9815000055", "verified")), "ZA1005").status }
        assertEquals(Status.UNSUCCESSFUL, verify(if (code == "0000") "1111" else "0000"))
        assertEquals(Status.SUCCESS, verify(code))
        assertEquals(false, stopPage.fetchStopPage("ZA1005").data!!.hasPromotionalData())
        assertEquals(karan.get()["X-Access-Token"], overview().doLogin)
        // The new number signs in.
        assertEquals(Status.SUCCESS, AuthRepository(retrofit(), Provider { emptyMap() }, Provider { emptyMap() }).sendOtpForLogin("9815000055").status)
    }

    @Test
    fun experimentsAndTheDailyOnboardingArePerMember() {
        val priya = headers("priya@example.test", "priya-pass-1")
        val experiments = ExperimentsRemoteSource(retrofit(), priya).fetchExperiments("ZA1001").data!!.data!!.experiments
        assertEquals("B", experiments["zalvara_meet"]?.bucket)
        assertEquals(null, experiments["free2free_draft"])
        val onboarding = OnboardingPostLoginApiSoa(retrofit(), priya)
        assertEquals(true, onboarding.checkIfWeShowOnboarding("ZA1001").data?.data?.login)
        onboarding.updateOnboardingShownPostLogin("ZA1001")
        // The note is sent in the background.
        var due = true
        for (i in 1..50) {
            due = onboarding.checkIfWeShowOnboarding("ZA1001").data?.data?.login!!
            if (!due) break
            Thread.sleep(100)
        }
        assertEquals(false, due)
        assertEquals(401, ExperimentsRemoteSource(retrofit(), priya).fetchExperiments("ZA1002").errorModel?.status)
    }

    @Test
    fun lookupsMatchTheWordInAnyNamedField() {
        val headers = mapOf("x-access-token" to headers("arjun@example.test", "arjun-pass-2").get()["X-Access-Token"]!!)
        val lookups = LookupRepository(retrofit())
        val colleges = { word: String ->
            lookups.fetchLookup(headers, mapOf("fieldset" to "colleges", "fq" to LookupRepository.collegesQuery(word))).data!!.colleges!!.map { it.acronym }
        }
        assertEquals(listOf("PEC", "PU"), colleges("chandigarh"))
        assertEquals(listOf("GNDU", "DU"), colleges("du"))
        assertEquals(listOf("TCS"), lookups.fetchLookup(headers, mapOf("fieldset" to "employers", "fq" to LookupRepository.employersQuery("tcs"))).data!!.employers!!.map { it.acronym })
        assertEquals("Private Company", lookups.fetchList(headers, mapOf("fieldset" to "working_with")).data!!.workingWith!!.default.text)
        assertEquals(Status.UNSUCCESSFUL, lookups.fetchLookup(emptyMap(), mapOf("fieldset" to "colleges")).status)
    }

    private fun prefsOf(login: String): IPreferenceHelper {
        val member = MemberPreferenceEntry().apply { memberLogin = login }
        return java.lang.reflect.Proxy.newProxyInstance(IPreferenceHelper::class.java.classLoader,
            arrayOf(IPreferenceHelper::class.java)) { _, method, _ -> if (method.name == "getMemberInfo") member else throw AssertionError(method.name) } as IPreferenceHelper
    }

    @Test
    fun thePhotoLayerAsksOnlyMembersWithoutPhotos() {
        assertEquals(true, ContextualPhotoApi(retrofit(), headers("harpreet@example.test", "harpreet-pass-3"), prefsOf("ZA1003")).getConfig().data != null)
        val priya = ContextualPhotoApi(retrofit(), headers("priya@example.test", "priya-pass-1"), prefsOf("ZA1001")).getConfig()
        assertEquals(Status.SUCCESS to null, priya.status to priya.data)
    }

    @Test
    fun interestsLeftUnansweredExpireAfterTenDays() {
        val simran = headers("simran@example.test", "simran-pass-4")
        val api = ExpiringInterestAPI(retrofit(), simran, prefsOf("ZA1004"))
        // Karan's interest has two days left, Harpreet's ends today.
        val config = api.getConfig().data!!
        assertEquals(listOf(1, 1, 2), listOf(config.expiring_today, config.expiring_soon, config.expiring_all))
        assertEquals(listOf("ZA1005", "ZA1003"), config.expiring_profile_photos.map { it.profile_id })
        val accept = PutBody(RelationshipPutData(ActionType.ACCEPTED), MetaData(), Message())
        RequestAPI(retrofit(), simran).updateRequest("ZA1004", "ZA1003", accept)
        val after = api.getConfig().data!!
        assertEquals(listOf(0, 1, false), listOf(after.expiring_today, after.expiring_all, after.expiring_today_action_tray))
    }

    @Test
    fun requestsChangeTheStoreAndRefuseWhatDoesNotApply() {
        val priya = RequestAPI(retrofit(), headers("priya@example.test", "priya-pass-1"))
        val accept = PutBody(RelationshipPutData(ActionType.ACCEPTED), MetaData(), Message())
        assertEquals(Status.SUCCESS, priya.updateRequest("ZA1001", "ZA1003", accept).status)
        // Accepted once, the request is no longer pending.
        val again = priya.updateRequest("ZA1001", "ZA1003", accept)
        assertEquals(Status.UNSUCCESSFUL, again.status)
        assertEquals("request_not_found", again.errorModel?.message_shortcode)

        val connect = PostBody(RelationshipPostData(to = "ZA1002", from = "ZA1001", requestType = RequestType.CONNECT), MetaData(), Message("Hello"))
        assertEquals(Status.SUCCESS, priya.saveRequest("ZA1001", connect).status)
        assertEquals("request_exists", priya.saveRequest("ZA1001", connect).errorModel?.message_shortcode)
        // Arjun declines the request that Priya sent; Priya can't cancel it afterwards.
        val arjun = RequestAPI(retrofit(), headers("ZA1002", "arjun-pass-2"))
        val decline = PutBody(RelationshipPutData(ActionType.DECLINED), MetaData(), Message())
        assertEquals(Status.SUCCESS, arjun.updateRequest("ZA1002", "ZA1001", decline).status)
        val cancel = PutBody(RelationshipPutData(ActionType.CANCELLED), MetaData(), Message())
        assertEquals(Status.UNSUCCESSFUL, priya.updateRequest("ZA1001", "ZA1002", cancel).status)
        // Arjun can still accept it.
        assertEquals(Status.SUCCESS, arjun.updateRequest("ZA1002", "ZA1001", accept).status)
        // Another member's token does not act for Priya.
        assertEquals(401, arjun.saveRequest("ZA1001", connect).code)
    }

    @Test
    fun anInterestThatTheContactFilterKeepsOutAndTheMembersHiddenProfileShowInTheStatus() {
        fun status(token: String, me: String, other: String) = backend.read("api/profiles/$me?profileids=$other", token)
            .getJSONObject("data").getJSONObject(other).getJSONObject("relationship_actions").getString("contacts_status")
        // Simran's partner preferences (25 to 32) keep Karan (35) out; Priya's (26 to 33) let Harpreet (31) in.
        assertEquals("member_filtered_contacted", status(backend.token("karan@example.test", "karan-pass-5"), "ZA1005", "ZA1004"))
        assertEquals("member_contacted", status(backend.token("harpreet@example.test", "harpreet-pass-3"), "ZA1003", "ZA1001"))
        val simran = backend.token("simran@example.test", "simran-pass-4")
        assertEquals("profile_contacted", status(simran, "ZA1004", "ZA1005"))
        backend.send("PUT", "api/profiles/ZA1004/hide", simran, JSONObject().put("hide_account_till", 7))
        assertEquals("member_hidden", status(simran, "ZA1004", "ZA1005"))
        backend.send("PUT", "api/profiles/ZA1004/unhide", simran, JSONObject())
        assertEquals("profile_contacted", status(simran, "ZA1004", "ZA1005"))
    }

    @Test
    fun savedPartnerPreferencesMatchOnMotherTongueHeightCasteAndMaritalStatus() {
        val token = backend.token("simran@example.test", "simran-pass-4")
        val dr = DRApi(retrofit(), headers("simran@example.test", "simran-pass-4"))
        // Each save as the partner preferences screens send it (heights in inches, castes as items), men of 25 to 35.
        fun matching(partner: JSONObject): List<String> {
            backend.send("PUT", "api/preferences/ZA1004", token, JSONObject().put("partner", partner.put("age_from", 25).put("age_to", 35)))
            return dr.getDR("ZA1004").data!!.data!!.profileIds.sorted()
        }
        assertEquals(listOf("ZA1005"), matching(JSONObject().put("mother_tongue", org.json.JSONArray().put("Hindi"))))
        // Punjabi, Never Married Jat Sikhs of 5'6" to 5'10": Arjun (5' 10"), not Harpreet (Ramgarhia, 5' 11")
        assertEquals(listOf("ZA1002"), matching(JSONObject().put("mother_tongue", org.json.JSONArray().put("Punjabi")).put("height_from", 66).put("height_to", 70)
            .put("marital_status", org.json.JSONArray().put("Never Married")).put("caste", org.json.JSONArray().put(JSONObject().put("caste", "Jat").put("religion", "Sikh")))))
        // Open to all again (empty lists), and a height range that keeps out no one
        assertEquals(listOf("ZA1002", "ZA1003", "ZA1005"), matching(JSONObject().put("mother_tongue", org.json.JSONArray()).put("caste", org.json.JSONArray()).put("height_from", 53).put("height_to", 84)))
    }

    @Test
    fun recommendationsFollowPartnerPreferencesAndActions() {
        val dr = DRApi(retrofit(), headers("priya@example.test", "priya-pass-1"))
        // Men of 26 to 33 and Sikh: Arjun, and Harpreet, whose request to Priya is an action (listed first).
        val first = dr.getDR("ZA1001").data!!.data!!
        assertEquals(listOf("ZA1003", "ZA1002"), first.profileIds)
        assertEquals(1, first.actionNotTaken)
        assertEquals(2, first.totalCount)
        assertEquals(true, dr.markAsSkip("ZA1001", "ZA1002", MetaData()).execute().isSuccessful)
        val after = dr.getDR("ZA1001").data!!.data!!
        assertEquals(0, after.actionNotTaken)
        assertEquals(2, after.totalCount)
    }

    @Test
    fun emailChangeNeedsThePasswordAndAFreeAddress() {
        val headers = headers("simran@example.test", "simran-pass-4").get()
        val repo = ProfileEmailRepository(retrofit(), retrofit(), emptyMap())
        val change = { email: String, password: String ->
            repo.updateEmail(mapOf("member_login" to "ZA1004", "email" to email, "password" to password), headers)?.status
        }
        assertEquals(Status.UNSUCCESSFUL, change("simran.k@example.test", "wrong"))
        assertEquals(Status.UNSUCCESSFUL, change("arjun@example.test", "simran-pass-4"))
        assertEquals(Status.UNSUCCESSFUL, repo.validateEmail(mapOf("member_login" to "ZA1004", "email" to "priya@example.test"), headers)?.status)
        assertEquals(Status.SUCCESS, change("simran.k@example.test", "simran-pass-4"))
        // The new address signs in; the old one no longer does.
        assertEquals(200, login("simran.k@example.test", "simran-pass-4").first)
        assertEquals(401, login("simran@example.test", "simran-pass-4").first)
        // A reminder goes only to an address that signs in.
        assertEquals(Status.UNSUCCESSFUL, repo.forgotLoginPassword(mapOf("email" to "simran@example.test")).status)
        assertEquals(Status.SUCCESS, repo.forgotLoginPassword(mapOf("email" to "simran.k@example.test")).status)
        assertEquals("simran.k@example.test", backend.store.sentMail.last()[0])
    }

    @Test
    fun profileSectionsMergeIntoTheStoredProfile() {
        val headers = headers("harpreet@example.test", "harpreet-pass-3").get()
        val repo = ProfileEmailRepository(retrofit(), retrofit(), emptyMap())
        val work = Profession().apply { employer = "Indian Railways"; occupation = "Civil Engineer" }
        repo.updateProfile(Profile(profession = work), headers, "ZA1003")
        val saved = repo.updateProfile(Profile(education = Education().apply { college1 = "PEC" }), headers, "ZA1003").data!!
        assertEquals("PEC", saved.education?.college1)
        assertEquals("Indian Railways", saved.profession?.employer)
        assertEquals(Status.UNSUCCESSFUL, repo.updateProfile(Profile(profession = work), headers, "ZA1001").status)
    }

    private fun notifications(headers: Provider<Map<String, String>>) = runBlocking {
        val token = headers.get()["X-Access-Token"]!!
        val result = NotificationCenterRetrofitApi(retrofit(), Provider { mapOf("abc" to token) }).fetchNotifications()
        (result as Success).data.data!!.profileData!!.map { it.profileid to it.type }
    }

    @Test
    fun aConnectReachesTheOtherMembersNotifications() {
        val priyaHeaders = headers("priya@example.test", "priya-pass-1")
        val arjunHeaders = headers("arjun@example.test", "arjun-pass-2")
        assertEquals(listOf("ZA1003" to "interest_received"), notifications(priyaHeaders))
        val connect = PostBody(RelationshipPostData(to = "ZA1002", from = "ZA1001", requestType = RequestType.CONNECT), MetaData(), Message())
        RequestAPI(retrofit(), priyaHeaders).saveRequest("ZA1001", connect)
        assertEquals(listOf("ZA1001" to "interest_received", "ZA1004" to "interest_accepted"), notifications(arjunHeaders))
        val accept = PutBody(RelationshipPutData(ActionType.ACCEPTED), MetaData(), Message())
        RequestAPI(retrofit(), arjunHeaders).updateRequest("ZA1002", "ZA1001", accept)
        assertEquals(listOf("ZA1002" to "interest_accepted", "ZA1003" to "interest_received"), notifications(priyaHeaders))
        assertEquals(listOf("ZA1004" to "interest_accepted"), notifications(arjunHeaders))
    }

    @Test
    fun eachInvitationIsPushedOnce() = runBlocking {
        val arjun = headers("arjun@example.test", "arjun-pass-2")
        val pushes = PushNotificationApi(retrofit(), arjun)
        val pushed = { p: com.zalvara.android.pushnotification.repository.model.PushNotification ->
            JSONObject(p.payload["GCM"] as String).getJSONObject("data").let { it.getString("type") to it.getString("pid") } }
        val first = (pushes.fetch() as Success).data.map(pushed)
        assertEquals(listOf("ACC" to "ZA1004"), first)
        val connect = PostBody(RelationshipPostData(to = "ZA1002", from = "ZA1001", requestType = RequestType.CONNECT), MetaData(), Message())
        RequestAPI(retrofit(), headers("priya@example.test", "priya-pass-1")).saveRequest("ZA1001", connect)
        assertEquals(listOf("EOI" to "ZA1001"), (pushes.fetch() as Success).data.map(pushed))
        assertEquals(0, (pushes.fetch() as Success).data.size)
    }

    @Test
    fun aTextReachesTheOtherMembersMobileUnlessBlocked() {
        val simran = headers("simran@example.test", "simran-pass-4")
        val sms = { from: Provider<Map<String, String>>, me: String, to: String ->
            SendSMSAPI(retrofit(), from).sendSms(me, SendSMSAPI.SendSmsBody("Please call me", to, MetaData(), "inbox")).status
        }
        assertEquals(Status.SUCCESS, sms(simran, "ZA1004", "ZA1002"))
        assertEquals(listOf("9815000002", "Simran: Please call me"), backend.store.sentSms.last().toList())
        // Karan blocks Simran: a text either way is refused.
        val karan = headers("karan@example.test", "karan-pass-5")
        val block = com.google.gson.JsonObject().apply { add("data", com.google.gson.JsonObject().apply { addProperty("type", "blocked"); addProperty("profileid", "ZA1004") }) }
        retrofit().create(com.zalvara.android.di.factory.chat.ProfileIntentApi::class.java).addIntent("ZA1005", karan.get(), block).execute()
        assertEquals(Status.UNSUCCESSFUL, sms(simran, "ZA1004", "ZA1005"))
        assertEquals(Status.UNSUCCESSFUL, sms(karan, "ZA1005", "ZA1004"))
    }

    @Test
    fun matchesAndProfilesShowOnlyWhomTheMemberMaySee() {
        val priya = headers("priya@example.test", "priya-pass-1").get()
        val service = retrofit().create(ProfileListRepositoryImpl.ProfileListService::class.java)
        // Men of 26 to 33 and Sikh: Arjun, and Harpreet, whose interest awaits Priya's answer.
        val page = service.myMatches("ZA1001", priya, mapOf("type" to "matches")).execute().body()!!
        assertEquals(listOf("ZA1002", "ZA1003"), page.profiles!!.map { it.id })
        assertEquals(listOf("not_contacted", "profile_contacted"), page.profiles!!.map { it.relationshipActions.contactStatus })
        assertEquals(2, page.paginator!!.totalCount)
        // Arjun blocks Priya: she no longer sees him, in her matches or by id.
        val arjun = headers("arjun@example.test", "arjun-pass-2")
        val block = com.google.gson.JsonObject().apply { add("data", com.google.gson.JsonObject().apply { addProperty("type", "blocked"); addProperty("profileid", "ZA1001") }) }
        retrofit().create(com.zalvara.android.di.factory.chat.ProfileIntentApi::class.java).addIntent("ZA1002", arjun.get(), block).execute()
        val after = service.myMatches("ZA1001", priya, mapOf("type" to "matches")).execute().body()!!
        assertEquals(listOf("ZA1003"), after.profiles!!.map { it.id })
        val byId = service.profiles("ZA1001", priya, mapOf("profileids" to "ZA1002,ZA1003")).execute().body()!!
        assertEquals(setOf("ZA1003"), byId.data.keys)
    }

    @Test
    fun aViewShowsInTheViewersRecentlyViewedAndTheOthersVisitors() {
        val priya = headers("priya@example.test", "priya-pass-1").get()
        val simran = headers("simran@example.test", "simran-pass-4").get()
        val service = retrofit().create(ProfileListRepositoryImpl.ProfileListService::class.java)
        val view = { login: String, headers: Map<String, String>, id: String ->
            service.markViewed(login, headers, com.zalvara.android.data.network.soa_api.base.GenericData(ProfileListRepositoryImpl.ViewedBody(id, "view"))).execute().code()
        }
        assertEquals(204, view("ZA1001", priya, "ZA1002"))
        assertEquals(204, view("ZA1004", simran, "ZA1002"))
        assertEquals(204, view("ZA1001", priya, "ZA1003"))
        val ids = { login: String, headers: Map<String, String>, type: String ->
            service.search(login, headers, mapOf("type" to type)).execute().body()!!.profiles!!.map { it.id }
        }
        // Latest first.
        assertEquals(listOf("ZA1003", "ZA1002"), ids("ZA1001", priya, "full-profile"))
        val arjun = headers("arjun@example.test", "arjun-pass-2").get()
        assertEquals(listOf("ZA1004", "ZA1001"), ids("ZA1002", arjun, "discovery_recent_visitors"))
    }

    @Test
    fun theDraftToAProfileIsTheAcceptDraftWhileItsInterestAwaitsAnAnswer() {
        val priya = headers("priya@example.test", "priya-pass-1")
        // As the draft settings screen saves them (its Deferred calls need the app's call adapter).
        for ((type, message) in listOf("connect" to "I liked your profile.", "accept" to "Glad to accept.")) {
            val body = com.google.gson.Gson().toJson(com.zalvara.android.ui.setting.draft.UpdateDraftRequestBody(type, message))
            val request = Request.Builder().url(backend.baseUrl() + "api/messages/drafts/default/ZA1001")
                .header("X-Access-Token", priya.get().getValue("X-Access-Token"))
                .post(body.toRequestBody("application/json".toMediaType())).build()
            client.newCall(request).execute().use { assertEquals(200, it.code) }
        }
        val draft = { id: String ->
            val request = Request.Builder().url(backend.baseUrl() + "api/messages/drafts/default/ZA1001?profileid=$id")
                .header("X-Access-Token", priya.get().getValue("X-Access-Token")).build()
            client.newCall(request).execute().use {
                val data = com.google.gson.Gson().fromJson(it.body!!.string(), com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData::class.java)
                data.default.preMessageText + data.default.messageText
            }
        }
        // Harpreet's interest awaits Priya's answer; Arjun and Priya have not been in touch.
        assertEquals("Dear Harpreet, Glad to accept.", draft("ZA1003"))
        assertEquals("Dear Arjun, I liked your profile.", draft("ZA1002"))
    }

    @Test
    fun anOrderIsPlacedButNeverPaid() {
        val session = headers("karan@example.test", "karan-pass-5")
        val token = session.get()["X-Access-Token"]!!
        // As the payment screens do: the plan goes into the cart, and the order names the cart.
        assertEquals(Status.SUCCESS, CartSubmitRepository(retrofit(), session).submitCart("ZA1005", mapOf("productcode" to "gold_3_months")).status)
        val cart = client.newCall(Request.Builder().url(backend.baseUrl() + "api/pages/getcart/ZA1005").header("X-Access-Token", token).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("cart_details") }
        assertEquals(Status.UNSUCCESSFUL, PaymentApiClient(retrofit()).placeOrder(mapOf("cart_id" to "CART999"), token).status)
        val order = PaymentApiClient(retrofit()).placeOrder(mapOf("cart_id" to cart.getString("id")), token)
        val orderId = order.data!!.data.orderId
        assertEquals(true, orderId.isNotEmpty())
        // Even a gateway answer that claims success leaves the order unpaid.
        val resolver = PaymentVerificationResolver(object : PaymentVerificationRepository {
            override fun fetchPaymentStatus(body: Map<String, String>) = PaymentApi(retrofit()).updatePaymentStatus(body, token)
        })
        val state = resolver.verifyPayment(mapOf("ORDERID" to orderId, "STATUS" to "TXN_SUCCESS"))
        assertEquals(true, state is PaymentVerificationState.verifyOrderSuccessIncompleteTransaction)
        // Another member's order is not Karan's to settle.
        assertEquals(Status.UNSUCCESSFUL, PaymentApi(retrofit()).updatePaymentStatus(mapOf("ORDERID" to "ORD999"), token).status)
    }

    @Test
    fun eachReportedCallIsNamedForItsReaderByHowItEnded() {
        val simran = headers("simran@example.test", "simran-pass-4")
        val api = com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi(retrofit().newBuilder()
            .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory()).build(), simran,
            com.zalvara.android.utils.AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO))
        val call = CallDetails(true, "ZA1002", "ZA1004", "", "20261216190000", CallState.CALL_ENDED, "ZA1002", "ZA1004", "Arjun", "Arjun",
            "Simran", null, null, GenderEnum.MALE, GenderEnum.FEMALE, null, null, isCallWithGamifiedProfile = false, callType = CallType.Voice)
        // As Simran's app reports them, oldest first: connected (no reason, its duration), declined, the other side busy.
        for ((id, reason, duration) in listOf(Triple("c1", "", "01:05"), Triple("c2", "declined", ""), Triple("c3", "", ""))) {
            assertEquals(Status.SUCCESS, runBlocking { api.saveCallDetails(call.copy(callId = id, endReason = reason), duration, EventTrackingData()) }.status)
        }
        fun named(login: String, session: Provider<Map<String, String>>) = client.newCall(Request.Builder()
            .url(backend.baseUrl() + "api/messages/call-log/$login?type=voice").header("X-Access-Token", session.get()["X-Access-Token"]!!).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONArray("data").getJSONObject(0).getJSONArray("message") }
            .let { m -> (0 until m.length()).map { m.getJSONObject(it).getString("meeting_status") } }
        assertEquals(listOf("missed_call_member", "declined_call_member", "success_call_member"), named("ZA1004", simran))
        assertEquals(listOf("missed_call_profile", "declined_call_profile", "success_call_profile"),
            named("ZA1002", headers("arjun@example.test", "arjun-pass-2")))
    }
}
