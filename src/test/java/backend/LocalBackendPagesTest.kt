/*
 * Checks the local back end's page, payment and registration behaviour by calling the app's own
 * network classes against it under Robolectric. Each test gets a freshly started back end from the
 * instance rule and signs a seeded member in through backend.token. It hands that token to the
 * class under test through a header Provider. Calls go through a Retrofit built on the app's
 * NetworkProvider client, and the test then reads the answer, and where needed the back end's
 * pages or its store, to see what changed. Nothing here can run before the rule's before step,
 * since backend and its base address exist only from then on.
 */
package backend

import com.melvozo.helpers.arch.Status
import com.zalvara.android.authentication.repo.BatchRemoteSource
import com.zalvara.android.data.network.RetroFitRestDefaultClient
import com.zalvara.android.data.network.RetrofitSOAClient
import com.zalvara.android.data.network.models.createShortListId.CreateListData
import com.zalvara.android.data.network.models.createShortListId.CreateShortListData
import com.zalvara.android.data.network.models.request.batch.BatchItem
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.request.batch.CountQueryModel
import com.zalvara.android.ui.payment.pp2_modes.token.CheckoutTokenClient
import com.zalvara.android.ui.rog.idproof.RogIdProofUploader
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.di.NetworkProvider
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.ui.payment.pp1_plans.api.PtpApi
import com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentApiClient
import com.zalvara.kmm.core.base.config.device.AndroidDeviceConstants
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.display.BaseUrlLabelProvider
import com.zalvara.kmm.core.network.http.HttpClientProvider
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.registration.api.RegistrationApiImpl
import `in`.dortarix.juspayppsafemode.c.ApiClient
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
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
import java.net.URL
import javax.inject.Provider

/** The back end's sign-in batch, refine, stop pages, pay-to-plan and registration rules, through the app's own network classes. */
@RunWith(RobolectricTestRunner::class)
class LocalBackendPagesTest {

    /**
     * An instance rule, not a class rule: each test starts its own back end in before and closes
     * it in after, so what one test changes, such as a draft setting or a placed order, is not
     * there for the next.
     */
    @get:Rule val backendRule = BackendRule()
    /**
     * A getter read at each use, because the rule sets its lateinit backend only in before;
     * reading it earlier, as a field initialiser would, throws.
     */
    private val backend get() = backendRule.backend


    /** With the app's client, which sends the addresses written out in full to the back end. */
    private fun retrofit(): Retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .client(NetworkProvider().provideOkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * Every get gives the same one-entry map with the token under X-Access-Token; the launch test
     * passes an empty token, so that header holds an empty string.
     */
    private fun headers(token: String) = Provider { mapOf("X-Access-Token" to token) }

    @Test
    fun theSignInBatchAnswersEachPartFromTheStore() {
        // A token for the member whose login is ZA1001; the batch below is asked for that login
        // with it.
        val token = backend.token("priya@example.test", "priya-pass-1")
        // Builds the ten named parts of the sign-in batch for one login, so the same set can be
        // asked for ZA1001 and, at the end, for ZA1002 with ZA1001's token.
        val items = { login: String -> mapOf("memberData" to BatchRequests.SelfProfileData(login), "appData" to BatchRequests.AppData(login, 2),
            "draftSettings" to BatchRequests.DraftData(login), "memberContact" to BatchRequests.MemberContact(login),
            "connectDraftList" to BatchRequests.DraftListData(login), "consents" to BatchRequests.Consents(login),
            "memberships" to BatchRequests.Memberships(login), "notifications" to BatchRequests.Notifications(login),
            "screening" to BatchRequests.Screening(login), "viewConfig" to BatchRequests.ViewConfig(login)) }
        // Each call builds a new BatchRemoteSource and asks the back end again, so the call after
        // the PUT shows the changed setting.
        val batch = { BatchRemoteSource(retrofit(), headers(token)).fetchMyZalvaraBatchApi1("ZA1001", items("ZA1001")) }
        // data!! throws if the batch failed; the assertions that follow read ZA1001's seeded
        // values from the separate parts.
        val first = batch().data!!
        assertEquals("ZA1001", first.memberData.data[0].account.memberlogin)
        assertEquals("9815000001", first.memberContact.data.details!!.mobile)
        assertEquals("B", first.appData.data.zalvaraMeet.experimentBucket)
        assertEquals(1, first.notifications.data.totalCount)
        // The connect draft setting starts as N; the PUT below turns it to Y, which the next batch
        // shows.
        assertEquals("N", first.draftSettings.data.currentConnectState!!.currentConnectState!!.status)
        // The draft setting that the member changes shows at the next sign-in.
        backend.send("PUT", "api/messages/drafts/setting/ZA1001", token, JSONObject().put("setting", JSONObject().put("type", "connect").put("status", "Y")))
        assertEquals("Y", batch().data!!.draftSettings.data.currentConnectState!!.currentConnectState!!.status)
        // Another member's batch is not Priya's to read.
        assertEquals(Status.UNSUCCESSFUL, BatchRemoteSource(retrofit(), headers(token)).fetchMyZalvaraBatchApi1("ZA1002", items("ZA1002")).status)
    }

    @Test
    fun aRefineWritesItsJsonIntoTheQueryAndNarrowsTheSearch() {
        // Signs in as ZA1005; both refine calls below run for that login with this token.
        val token = backend.token("karan@example.test", "karan-pass-5")
        val api = retrofit().create(RetrofitSOAClient.RetroApiInterface::class.java)
        // Raw braces and brackets in the query, as the refine screen writes them (encoded = true).
        val facets = api.loadRefineSearch(token, "9.1.2", "d", "android", "", "", "ZA1005",
            mapOf("key" to "my-matches", "type" to "pagination", "result_options" to "{\"fieldset\":[\"facets\"]}")).execute().body()!!
        // The facet call gives the caste values offered to ZA1005 in the back end's order: Jat,
        // then Khatri.
        assertEquals(listOf("Jat", "Khatri"), facets.search.facets.getAsJsonArray("caste").map { it.asJsonObject["value"].asString })
        // Sends an insert of the caste refine with the given options JSON on the my-matches list
        // and returns the logins in the narrowed result, in order.
        val refine = { options: String ->
            api.loadEditRefineSearch(token, "9.1.2", "d", "android", "", "", "ZA1005", mapOf("profile_options" to "{\"fieldset\":[\"mini_profile\"]}"),
                "my-matches", "insert", "caste", options).execute().body()!!.data.map { it.account.memberlogin }
        }
        // Choosing Jat alone narrows the list to ZA1001; the All item brings ZA1004 back as well,
        // so All lifts the caste narrowing rather than naming a caste.
        assertEquals(listOf("ZA1001"), refine("[{\"value\":\"Jat\"}]"))
        assertEquals(listOf("ZA1001", "ZA1004"), refine("[\"All\"]"))
    }

    @Test
    fun aPayToPlanOrderShowsUntilTheMemberCancelsIt() {
        // Every call below carries ZA1005's token through the header Provider.
        val ptp = PtpApi(retrofit(), headers(backend.token("karan@example.test", "karan-pass-5")))
        // The seeded open order of ZA1005; both the result and its inner data must be there, or
        // the !! throws.
        val order = ptp.getPtpStatus("ZA1005").data!!.data!!
        // Record 7001 is the id that the cancel below passes back, as the string 7001, in
        // PtpCancelRequestData.
        assertEquals(7001L, order.record_id)
        assertEquals(4050, order.total_amount)
        // The cancel touches exactly one row; afterwards the status call still succeeds but its
        // inner data is null, and a second cancel of the same record fails.
        assertEquals(1, ptp.cancelPtpRequest("ZA1005", PtpCancelRequestModel(PtpCancelRequestData("7001", "Later"))).data!!.data.affected_rows)
        assertEquals(null, ptp.getPtpStatus("ZA1005").data!!.data)
        assertEquals(Status.UNSUCCESSFUL, ptp.cancelPtpRequest("ZA1005", PtpCancelRequestModel(PtpCancelRequestData("7001", "Again"))).status)
    }

    @Test
    fun theGatewaysSafeModeTakesAPlacedOrderButNeverChargesIt() {
        val token = backend.token("karan@example.test", "karan-pass-5")
        // The plan goes into ZA1005's cart first; placeOrder needs the cart's id, which the test
        // takes from the getcart page.
        CartSubmitRepository(retrofit(), headers(token)).submitCart("ZA1005", mapOf("productcode" to "gold_3_months"))
        val cartId = backend.read("api/pages/getcart/ZA1005", token).getJSONObject("data").getJSONObject("cart_details").getString("id")
        val orderId = PaymentApiClient(retrofit()).placeOrder(mapOf("cart_id" to cartId), token).data!!.data.orderId
        // Posts to the gateway's order/create address on the same back end, with the order details
        // as a JSON string holding the placed order's id, ZA1005 and the given amount; signature
        // and merchant_key_id are fixed strings.
        val create = { amount: String ->
            ApiClient().post(URL(backend.baseUrl() + "order/create"), mapOf("signature" to "s", "merchant_key_id" to "k",
                "order_details" to JSONObject().put("order_id", orderId).put("customer_id", "ZA1005").put("amount", amount).toString()))
        }
        // The amount that the thank-you page gives for this order is the one passed to create
        // below.
        val amount = backend.read("api/pages/thank-you/ZA1005?order_id=$orderId", token).getJSONObject("data").getString("amount")
        // The test expects 1.00 to be refused with 400 while the page's own amount is taken with
        // 200.
        assertEquals(400, create("1.00").responseCode)
        assertEquals(200, create(amount).responseCode)
        // Even after create has taken the order, its payment status stays PENDING_VBV: nothing is
        // charged.
        val status = ApiClient().post(URL(backend.baseUrl() + "order/payment-status"), mapOf("order_id" to orderId, "merchant_id" to "m"))
        assertEquals("PENDING_VBV", JSONObject(String(status.payload)).getString("status"))
    }

    @Test
    fun theGatewayRefusesTheTransactionsOfAPlacedOrderAndAUpiCollectIsDeclined() {
        val token = backend.token("karan@example.test", "karan-pass-5")
        CartSubmitRepository(retrofit(), headers(token)).submitCart("ZA1005", mapOf("productcode" to "gold_3_months"))
        val cartId = backend.read("api/pages/getcart/ZA1005", token).getJSONObject("data").getJSONObject("cart_details").getString("id")
        // placed keeps formData as well, a JSON string whose client_auth_token is the order's own,
        // used below.
        val placed = PaymentApiClient(retrofit()).placeOrder(mapOf("cart_id" to cartId), token).data!!.data
        // Reads the status in the basic block of the first order that the orders page gives for
        // this order id.
        val status = { backend.read("api/orders/ZA1005?order_id=${placed.orderId}", token).getJSONArray("orders").getJSONObject(0).getJSONObject("basic").getString("status") }
        // Posts only a client_auth_token to the gateway's txns address and returns its answer.
        val txn = { clientAuthToken: String -> ApiClient().post(URL(backend.baseUrl() + "txns"), mapOf("client_auth_token" to clientAuthToken)) }

        // A token that is not this order's is refused with 401 and leaves the order Pending.
        assertEquals(401, txn("not-the-orders").responseCode)
        assertEquals("Pending", status())
        // The order's own token reaches the gateway, which answers AUTHORIZATION_FAILED and turns
        // the order Cancelled.
        val refused = txn(JSONObject(placed.formData).getString("client_auth_token"))
        assertEquals("AUTHORIZATION_FAILED", JSONObject(String(refused.payload)).getString("status"))
        assertEquals("Cancelled", status())

        // An order from the same cart with a vpa asks for a UPI collect; the orders page shows it
        // Cancelled at once, with no transaction call made.
        val collect = PaymentApiClient(retrofit()).placeOrder(mapOf("cart_id" to cartId, "vpa" to "karan@okbank"), token).data!!.data.orderId
        assertEquals("Cancelled", backend.read("api/orders/ZA1005?order_id=$collect", token).getJSONArray("orders").getJSONObject(0).getJSONObject("basic").getString("status"))
    }

    @Test
    fun theStopPagesKeepTheNewAddressAndTheChoiceToVerifyLater() {
        val token = backend.token("karan@example.test", "karan-pass-5")
        val api = retrofit().create(RetroFitRestDefaultClient.RetroDefaultApiInterface::class.java)
        // Posts the member's token as reg_logger together with an address and returns the error
        // field of the answer as a string.
        val verify = { email: String -> api.loadRogEmailVrfyApi(mapOf("reg_logger" to token, "email_address" to email)).execute().body()!!.error }
        // An address that ZA1001 already signs in with gives 1; a free one gives 0 and is kept for
        // ZA1005.
        assertEquals("1", verify("priya@example.test"))
        assertEquals("0", verify("karan.new@example.test"))
        // Each sentMail entry holds the recipient first, so the last mail went to the new address.
        assertEquals("karan.new@example.test", backend.store.sentMail.last()[0])
        // Later: the overview that follows still stops at the unverified mobile.
        assertEquals("phone-verification", api.loadRogEmailDoLtrApi(mapOf("reg_logger" to token)).execute().body()!!.rogOverviewData.stopPage)
    }

    @Test
    fun anIdProofIsKeptWithTheMemberThatItsFormNames() {
        // Uploads a 2 by 2 bitmap named proof.jpg to the back end's stop-page/id-proof address for
        // the given login and returns the uploader's answer as a string.
        val upload = { login: String -> RogIdProofUploader().uploadIdProofBitmap("r1", login, "", "app",
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888), "proof.jpg", backend.baseUrl() + "stop-page/id-proof") }
        // For a known login the answer is JSON with error 0, and the stored member's settings gain
        // an id_proof whose document is the file name.
        assertEquals("0", JSONObject(upload("ZA1005")).getString("error"))
        assertEquals("proof.jpg", backend.store.members["ZA1005"]!!.settings.getAsJsonObject("id_proof")["document"].asString)
        // For a login the store does not have, the uploader returns the plain string error rather
        // than JSON.
        assertEquals("error", upload("ZA9999"))
    }

    @Test
    fun registrationMakesAMemberWhoSignsInWithAFreeEmailOnly() = runBlocking {
        // Each call posts an empty JSON object to api/auth/guest and returns a new guest access
        // token from its data.
        val guest = { JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "api/auth/guest")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getJSONObject("data").getString("access_token") }
        // Built with the shared HttpClientProvider and headers with an empty domain.
        val api = RegistrationApiImpl(HttpClientProvider, { SoaHeaders(domain = "", deviceConstants = AndroidDeviceConstants("android", "k", "9.1.2", "f")) }, BaseUrlLabelProvider())
        // ZA1001's address is taken, so the session call fails with the already-registered short
        // code.
        assertEquals("email_address_already_registered", (api.fetchSessionId(guest(), "priya@example.test") as Unsuccessful).error?.error?.messageShortcode)
        val form = mapOf("data" to mapOf("basic" to mapOf("gender" to "female", "first_name" to "Navneet", "date_of_birth" to "19980105"),
            "doctrine" to mapOf("religion" to "Sikh")), "user" to mapOf("emailid" to "navneet@example.test", "password" to "nav-pass-6"))
        // The registration answer gives the new member's login and access token, which the mobile
        // update below needs.
        val registered = (api.registerProfile(form, guest(), "") as Success).data
        assertEquals(true, api.updateProfile(registered.data.account.memberlogin, registered.accessToken,
            mapOf("data" to mapOf("mob_isd" to "+91", "mobile" to "9815000066"))) is Success)
        // The new member signs in with the mobile given.
        assertEquals(true, backend.token("9815000066", "nav-pass-6").isNotEmpty())
        // The same form again is refused, since its address now belongs to the member just made.
        assertEquals(true, api.registerProfile(form, guest(), "") is Unsuccessful)
    }

    @Test
    fun recentlyJoinedListsTheMatchesWhoJoinedInTheLastThirtyDays() {
        val token = backend.token("priya@example.test", "priya-pass-1")
        // Reads one search type for ZA1001 and keeps each result's id in the order the back end
        // gives.
        val ids = { type: String -> backend.read("api/searches/ZA1001?type=$type", token).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("id") } } }
        // both are her matches; Harpreet joined 40 days ago (seed)
        assertEquals(setOf("ZA1002", "ZA1003"), ids("matches").toSet())
        assertEquals(listOf("ZA1002"), ids("recently-joined"))
    }

    @Test
    fun theHomeCountsFollowTheStore() {
        val token = backend.token("simran@example.test", "simran-pass-4")
        // Wraps a query as a get part of the count batch at the given relative path.
        val item = { path: String, query: CountQueryModel -> BatchItem<CountQueryModel>().apply { method = "get"; relativeUrl = path; this.query = query } }
        // Each call sends both parts for ZA1004 in one batch and returns its data, so every call
        // sees the store as it is then.
        val counts = {
            BatchRemoteSource(retrofit(), headers(token)).fetchCount("ZA1004", CountBatch().apply {
                shortlist = item("/intents/ZA1004", CountQueryModel().apply { type = "shortlisted"; addFieldSet("count") })
                recommendation = item("/recommendations/ZA1004", CountQueryModel().apply { type = "daily_recommendations"; result_options = "{\"fieldset\":[\"mini_profile\"]}" })
            }).data!!
        }
        // One seeded shortlist, and two recommendations, each with the action received_connect.
        assertEquals("1", counts().shortlist!!.data!!.count)
        assertEquals(listOf("received_connect", "received_connect"), counts().recommendation!!.data!!.map { it.action })
        // Shortlisting ZA1002 raises the count from 1 to 2; the skip intent on ZA1003 turns one
        // recommendation's action into skip.
        backend.send("POST", "api/intents/ZA1004", token, JSONObject().put("type", "shortlisted").put("profileid", "ZA1002"))
        backend.send("POST", "api/intents/ZA1004", token, JSONObject().put("type", "skip").put("profileid", "ZA1003"))
        assertEquals("2", counts().shortlist!!.data!!.count)
        assertEquals(listOf("received_connect", "skip"), counts().recommendation!!.data!!.map { it.action })
    }

    @Test
    fun shortlistNamesAndCardsAreCheckedBeforeTheyAreKept() {
        val token = backend.token("simran@example.test", "simran-pass-4")
        val api = retrofit().create(RetrofitSOAClient.RetroApiInterface::class.java)
        // Creates a list named My 1st List for ZA1004 and returns the raw response, so the second
        // try can be checked by its HTTP code.
        val create = { api.createShortListListId(token, "9.1.2", "d", "android", "", "", "ZA1004",
            CreateListData().apply { data = CreateShortListData().apply { listName = "My 1st List" } }).execute() }
        val id = create().body()!!.data.id
        // The same name again gives 409, and the member still has only the first list.
        assertEquals(409, create().code())
        assertEquals(listOf(id), api.loadShortListListId(token, "9.1.2", "d", "android", "", "", "ZA1004").execute().body()!!.data.lists.map { it.listid })
        // Asks for a checkout token for a card with the given number and a fixed expiry and cvv;
        // the result must not be null.
        val card = { number: String -> CheckoutTokenClient(retrofit()).fetchCheckoutToken(
            mapOf("type" to "card", "number" to number, "expiry_month" to "12", "expiry_year" to "2030", "cvv" to "123"), "pk")!! }
        // The two numbers differ only in the last digit: the first is refused, the second gives a
        // token whose bin is its first six digits, 424242.
        assertEquals(Status.UNSUCCESSFUL, card("4242424242424241").status)
        assertEquals("424242", card("4242424242424242").data!!.bin)
    }

    @Test
    fun theAppLaunchSignsInAnewAndAnswersItsBatch() {
        // Signs in over plain HTTP only to get the login answer's autologin_token.
        val login = JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "api/users/login").post(JSONObject()
            .put("data", JSONObject().put("username", "arjun@example.test").put("password", "arjun-pass-2")).toString()
            .toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getJSONObject("data")
        // With an empty access token in the headers, the launch batch signs ZA1002 in from the
        // autologin token alone and answers the sign-in batch for it.
        val launch = BatchRemoteSource(retrofit(), headers("")).launchBatch("ZA1002", login.getString("autologin_token"), false).data!!.data
        assertEquals("ZA1002", launch.updateLogin.data.uid)
        assertEquals("ZA1002", launch.batch.memberData.data[0].account.memberlogin)
        // A token that was never issued fails the launch.
        assertEquals(Status.UNSUCCESSFUL, BatchRemoteSource(retrofit(), headers("")).launchBatch("ZA1002", "not-a-token", false).status)
    }
}
