/*
 * Loads one signed request from a news endpoint and decodes its reply into T for a LoadCallback3.
 * execute runs on the calling thread and reports directly to the callback, while enqueue launches
 * on NewsApiClient's scope and posts results to the main thread. Both paths follow the same order:
 * check the network, make sure a token exists, build the signed query, build the request with its
 * headers, then hand the body to parseResponse. parseResponse routes each outcome into
 * notifySuccess or notifyFailure. A failure with data code 2 also clears the stored account and
 * resyncs followed media.
 */
package com.torvavel.weather

import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Subclasses supply the query parameters through createBaseParams and may turn the request into a
 * POST through getExtras.
 */
abstract class NewsLoader<T>(
    val url: String,
    val responseSerializer: DeserializationStrategy<T>,
    val client: OkHttpClient,
    val callback: LoadCallback3<T>
) {
    /**
     * Every reply body is decoded with this instance in parseResponse. It starts from
     * Json.Default's settings and then applies the FlagOrTodayAction builder.
     */
    @Suppress("UNCHECKED_CAST")
    val json = Json(Json.Default, FlagOrTodayAction(0) as JsonBuilder.() -> Unit)
    /**
     * Set when execute or enqueue starts. The notify methods read it to get the elapsed time.
     */
    var startTime: Long = 0L
    /**
     * Stays null until a URL has been built, so cancel only reaches the network once a call
     * exists.
     */
    var call: Call? = null
    @JvmField
    var completed: Boolean = false
    /**
     * Lets EnqueueCallback.onFailure stay silent when the failure comes from cancel().
     */
    var canceled: Boolean = false

    /**
     * A non-null body makes buildRequest switch the request to POST. Otherwise OkHttp's default
     * method, GET, stays in place.
     */
    open fun getExtras(): RequestBody? {
        return null
    }

    /**
     * The returned map is changed in place by buildSignedParams. Any keys named ts, cv, lan, uuid
     * or c are overwritten.
     */
    abstract fun createBaseParams(): TreeMap<String, String>

    /**
     * Each header() call replaces an earlier value of the same name. The deeplink header is always
     * present and is empty unless a config with deeplinkConfig exists and the time window holds.
     */
    fun buildRequest(url: String): Request.Builder = Request.Builder().apply {
        val prefs = UserPreferences.INSTANCE
        header("token", prefs.getToken2())
        header("package_name", SharedPrefKeys.prefix)
        header("country", prefs.userCountry)
        header("province", prefs.userProvince)
        header("user", prefs.userToken)
        header("channel", AdPreferences.getChannel())
        header("user_support", "1")
        val appConfig = ServiceLocator.getInstance().config.callback.current
        if (appConfig != null) {
            val deeplinkEnable = appConfig.deeplinkConfig
            if (deeplinkEnable != null) {
                val t = deeplinkEnable.ageingHour
                // With ageingHour 2 the window is 7,200,000 ms. A deeplink stored 90 minutes ago
                // (5,400,000 ms) is sent. Because abs is used, a stored time up to 2 hours in the
                // future also passes.
                val currentTimeMillis = System.currentTimeMillis()
                val deeplinkTime = prefs.lastDeeplinkTime
                // The deeplink is only sent within the configured number of hours after it was received
                if (abs(currentTimeMillis - deeplinkTime) <= t * 3600000L) {
                    val deeplink = prefs.lastDeeplinkUriString
                    header("deeplink", deeplink)
                } else {
                    header("deeplink", "")
                }
            } else {
                header("deeplink", "")
            }
        } else {
            header("deeplink", "")
        }
        url(url)
        // Attaching the body after url() means subclasses decide the method only through
        // getExtras.
        val extras = getExtras()
        if (extras != null) {
            post(extras)
        }
    }

    /**
     * Sorting by key in the TreeMap fixes the order in which parameters enter the signature
     * string, so the same values always give the same signature.
     */
    fun buildSignedParams(timestamp: Long): TreeMap<String, String> {
        val map: TreeMap<String, String> = createBaseParams()
        map["ts"] = timestamp.toString()
        map["cv"] = SharedPrefKeys.keyName
        var lan: String? = Locale.getDefault().language
        if (lan == null) {
            lan = ""
        }
        map["lan"] = lan
        val prefs = UserPreferences.INSTANCE
        // The device id is computed only while userId is empty and is then kept in preferences for
        // later calls. If MD5 is unavailable, an empty id is stored and the computation is retried
        // on the next call.
        if (prefs.userId.length == 0) {
            val sb: StringBuilder = StringBuilder()
            var androidId: String? = Settings.System.getString(AppContext.app.contentResolver, "android_id")
            if (androidId == null) {
                androidId = ""
            }
            sb.append(androidId)
            var brand: String? = Build.BRAND
            if (brand == null) {
                brand = ""
            }
            sb.append(brand)
            var model: String? = Build.MODEL
            if (model == null) {
                model = ""
            }
            sb.append(model)
            val deviceInfo = sb.toString()
            var encryptedPasswordMd5: String = ""
            try {
                val instance: MessageDigest = MessageDigest.getInstance("MD5")
                val bytes: ByteArray = deviceInfo.toByteArray(Charsets.UTF_8)
                val result = instance.digest(bytes)
                val stringBuffer = StringBuffer()
                val length = result.size
                var index = 0
                while (index < length) {
                    // Masking with 255 turns signed bytes into 0..255. For example, byte -1
                    // becomes "ff", and byte 10 becomes "a" padded to "0a". The 16-byte digest
                    // gives 32 hex characters.
                    var hex: String = Integer.toHexString(result[index].toInt() and 255)
                    if (hex.length < 2) {
                        hex = "0" + hex
                    }
                    stringBuffer.append(hex)
                    index++
                }
                encryptedPasswordMd5 = stringBuffer.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            prefs.userId = encryptedPasswordMd5
        }
        map["uuid"] = prefs.userId
        // Every parameter except the timestamp takes part in the signature
        val linkedHashMap: LinkedHashMap<String, String> = LinkedHashMap()
        val entrySet = map.entries
        var i = 0
        val entryIterator = entrySet.iterator()
        while (entryIterator.hasNext()) {
            val next = entryIterator.next()
            val key = next.key
            val value = next.value
            if (key != "ts") {
                linkedHashMap.put(key, value)
            }
        }
        // The signed text is the timestamp and "&", then the fixed key segment and "&", then
        // "key=value&" for each remaining entry in sorted key order. For example, with timestamp
        // 5000 and lan=en it reads "5000&<key>&cv=…&lan=en&uuid=…&".
        val signBuilder: StringBuilder = StringBuilder()
        signBuilder.append("$timestamp&")
        signBuilder.append("YOUR_SECRET_KEY&")
        val filteredIterator = linkedHashMap.entries.iterator()
        while (filteredIterator.hasNext()) {
            val filteredEntry: Map.Entry<String, String> = filteredIterator.next()
            val filteredKey: String = filteredEntry.key
            signBuilder.append("" + filteredKey + "=" + filteredEntry.value + "&")
        }
        val signSource: String = signBuilder.toString()
        var signature = ""
        try {
            val signDigester: MessageDigest = MessageDigest.getInstance("MD5")
            val signBytes: ByteArray = signSource.toByteArray(Charsets.UTF_8)
            val signDigest = signDigester.digest(signBytes)
            val signBuffer: StringBuffer = StringBuffer()
            val signLength = signDigest.size
            // This reuses i, which is still 0 from its declaration, to walk the digest bytes.
            while (i < signLength) {
                var signHex: String = Integer.toHexString(signDigest[i].toInt() and 255)
                if (signHex.length < 2) {
                    signHex = "0" + signHex
                }
                signBuffer.append(signHex)
                i++
            }
            signature = signBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // "c" is added after hashing, so the signature does not cover itself. The URL still
        // carries ts, which the receiver needs to rebuild the signed text.
        map["c"] = signature
        return map
    }

    /**
     * Returns null when the base url cannot be parsed. Otherwise every entry, including ts and c,
     * becomes a query parameter in key order.
     */
    fun buildUrl(map: TreeMap<String, String>): String? {
        val builder = url.toHttpUrlOrNull()?.newBuilder()
        if (builder != null) {
            val entrySet = map.entries.toSet()
            for (entry in entrySet) {
                val key = entry.key
                val value = entry.value
                builder.addQueryParameter(key, value)
            }
        }
        return builder?.toString()
    }

    /**
     * Blocks the calling thread for the whole request, including any token fetch. Failures call
     * callback.onError right here and never post to the main thread.
     */
    fun execute() {
        startTime = System.currentTimeMillis()
        if (!NetworkUtils.isConnected()) {
            notifyFailure(-1, -1, "network error", true)
            return
        }
        if (!ensureToken()) {
            notifyFailure(-99, -99, "token is null", true)
            return
        }
        // The flags are cleared only after the early checks pass, so a failed precheck leaves them
        // as they were.
        canceled = false
        completed = false
        val timestamp = System.currentTimeMillis()
        val signedParams = buildSignedParams(timestamp)
        val url = buildUrl(signedParams)
        if (url != null && url.isNotEmpty()) {
            call = client.newCall(buildRequest(url).build())
            try {
                // use closes the response even when parsing throws. Any exception, such as
                // malformed JSON or Base64, is reported as "parse response fail".
                val res = call!!.execute()
                res.use { response ->
                    parseResponse(response, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                notifyFailure(-99, -99, "parse response fail", true)
            }
        } else {
            notifyFailure(-99, -99, "request url is null", true)
        }
    }

    /**
     * Returns true without fetching when a token is already stored or when this loader targets the
     * token endpoint itself, which avoids asking for a token in order to get a token.
     */
    fun ensureToken(): Boolean {
        val prefs = UserPreferences.INSTANCE
        if (prefs.getToken2().length > 0 || this.url == DensityUtil.getNewsUrl("https://api.service.example/v1/token")) {
            return true
        }
        val apiClient = NewsApiClient.getInstance()
        // Locking the shared NewsApiClient makes concurrent loaders wait for a single token
        // request. The second check inside the lock skips the fetch if another thread stored a
        // token meanwhile.
        val token = synchronized(apiClient) {
            if (prefs.getToken2().length > 0) prefs.getToken2()
            else {
                val cb = TokenSaveCallback()
                val req = TokenRequest(
                    DensityUtil.getNewsUrl("https://api.service.example/v1/token"),
                    TokenData.Serializer.INSTANCE as DeserializationStrategy<TokenData>,
                    apiClient.httpClient,
                    cb
                )
                // Runs synchronously. The result is read back from preferences rather than from
                // the callback.
                req.execute()
                prefs.getToken2()
            }
        }
        return token.length > 0
    }

    /**
     * Returns at once. All work, including the failure reports, runs in a coroutine on
     * NewsApiClient's scope.
     */
    fun enqueue() {
        startTime = System.currentTimeMillis()
        val newsApiClient = NewsApiClient.getInstance()
        val coroutineScope = newsApiClient.client
        coroutineScope.launch block@{
            if (!NetworkUtils.isConnected()) {
                notifyFailure(-1, -1, "network error", false)
                return@block
            }
            // The token check may perform a blocking network request, so it is moved to the IO
            // dispatcher.
            val fetched = withContext(Dispatchers.IO) {
                ensureToken()
            }
            if (!fetched) {
                notifyFailure(-99, -99, "token is null", false)
                return@block
            }
            canceled = false
            completed = false
            val timestamp = System.currentTimeMillis()
            val signedParams = buildSignedParams(timestamp)
            val url = buildUrl(signedParams)
            if (url != null && url.isNotEmpty()) {
                call = client.newCall(buildRequest(url).build())
                // OkHttp invokes EnqueueCallback on its own thread. That is why the callback
                // passes sync=false, so that results are posted to the main thread.
                call!!.enqueue(EnqueueCallback())
            } else {
                notifyFailure(-99, -99, "request url is null", false)
            }
        }
    }

    inner class EnqueueCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A cancel() makes the pending call fail with an IOException. This check keeps that
            // from reaching the callback as an error. If the exception has no message, the text
            // "null" is reported.
            if (this@NewsLoader.canceled) return
            notifyFailure(-99, -99, e.message.toString(), false)
        }
        /**
         * Mirrors execute: the response is always closed, and parse exceptions become "parse
         * response fail", here delivered asynchronously.
         */
        override fun onResponse(call: Call, res: Response) {
            try {
                res.use { response ->
                    parseResponse(response, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                notifyFailure(-99, -99, "parse response fail", false)
            }
        }
    }

    /**
     * Marking the loader completed lets the media resync in notifyFailure treat a cancelled
     * request as finished and replace it.
     */
    fun cancel() {
        canceled = true
        completed = true
        if (call != null) {
            call!!.cancel()
        }
    }

    /**
     * httpCode and message only reach FailureRunnable on the asynchronous path. The synchronous
     * path passes just dataCode to onError.
     */
    fun notifyFailure(httpCode: Int, dataCode: Int, message: String, sync: Boolean) {
        val elapsed = System.currentTimeMillis() - this.startTime
        if (elapsed >= 0) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed)
            if (seconds > 3 && seconds <= 10) seconds.toString()
        }
        // dataCode 2: sign the user out and refresh the media channels
        if (dataCode == 2) {
            val prefs = UserPreferences.INSTANCE
            // Only a signed-in user is cleared, so repeated code-2 failures after sign-out skip
            // this block.
            if (prefs.userToken.length > 0) {
                prefs.userToken = ""
                prefs.token = ""
                prefs.resHost = ""
                prefs.initTempToken = ""
                prefs.initTempResHost = ""
                prefs.accountId = 0L
                prefs.accountName = ""
                prefs.accountPhoto = ""
                val followedSync = FollowedNewsSync.SingletonHolder.INSTANCE
                // When no channels are stored, loadNews is triggered to fill them.
                val channelCount = (ServiceLocator.getInstance().network.target as EntryStore2).size()
                if (channelCount <= 0L) {
                    followedSync.loadNews()
                }
                // If the cache holds entries, each followed one is marked unfollowed and saved
                // before fetchFollowed. Otherwise the follow list is refreshed through a
                // MediaRequest.
                val cacheCount = ServiceLocator.getInstance().buffer.dao.count()
                if (cacheCount > 0L) {
                    val fetchResult = ServiceLocator.getInstance().buffer.dao.getAll()
                    if (fetchResult != null) {
                        for (entry in fetchResult) {
                            if (entry.isFollowing) {
                                entry.isFollowing = false
                                ServiceLocator.getInstance().buffer.dao.update(entry)
                            }
                        }
                    }
                    followedSync.fetchFollowed()
                } else {
                    val activeRequest = followedSync.mediaRequest
                    // A new MediaRequest starts only when none exists or the previous one has
                    // completed. An in-flight request is left alone.
                    if (activeRequest == null || activeRequest.completed) {
                        if (activeRequest != null) {
                            // The old callback is detached before its request is cancelled, and a
                            // fresh MediaCallback is installed for the replacement.
                            if (followedSync.mediaCallback != null) {
                                followedSync.mediaCallback = null
                            }
                            activeRequest.cancel()
                        }
                        followedSync.mediaCallback = MediaCallback(followedSync)
                        val fetchResult = MediaRequest(
                            DensityUtil.getNewsUrl("https://api.service.example/v1/channel/medias"),
                            MediaResponse.SERIALIZER,
                            NewsApiClient.getInstance().httpClient,
                            followedSync.mediaCallback
                        )
                        followedSync.mediaRequest = fetchResult
                        fetchResult.enqueue()
                    }
                }
            }
        }
        // On the synchronous path completed is set only after onError returns. The asynchronous
        // path leaves that to FailureRunnable.
        if (sync) {
            this.callback.onError(dataCode)
            this.completed = true
        } else {
            WeatherHelper.runOnMainThread(FailureRunnable(this, httpCode, dataCode, message))
        }
    }

    /**
     * Follows the same sync/async split as notifyFailure. The response, code and message are
     * passed only to SuccessRunnable.
     */
    fun notifySuccess(res: Response, dataCode: Int, message: String, data: T, sync: Boolean) {
        val tag = data.toString()
        val elapsed = System.currentTimeMillis() - this.startTime
        if (elapsed >= 0) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed)
            if (seconds > 3 && seconds <= 10) seconds.toString()
        }
        if (sync) {
            this.callback.onSuccess(data)
            this.completed = true
        } else {
            WeatherHelper.runOnMainThread(SuccessRunnable(this, res, dataCode, message, data))
        }
    }

    /**
     * Outcomes are: a non-2xx status gives -99 with the HTTP reason, an empty body gives -99, a
     * nonzero code gives that code with the server message, and code 0 leads to decoding.
     */
    fun parseResponse(res: Response, sync: Boolean) {
        var data: T
        if (res.isSuccessful) {
            // string() reads the whole body once. A null body and an empty string are both treated
            // as empty.
            val bodyString = res.body?.string()?.takeIf { it.isNotEmpty() }
            if (bodyString != null) {
                val json = JSONObject(bodyString)
                // optInt returns 0 when "code" is missing or not numeric, so a reply without a
                // code is handled as a success.
                val dataCode = json.optInt("code")
                val message = json.optString("message")
                if (dataCode == 0) {
                    val cst = BaseResponse.SERIALIZER
                    // Replies meant for BaseResponse carry no payload to decrypt. An empty object
                    // is decoded instead of the data field.
                    if (cst == this.responseSerializer) {
                        data = this.json.decodeFromString(this.responseSerializer, "{}")
                        notifySuccess(res, dataCode, message, data, sync)
                    } else {
                        // optString returns an empty string when "data" is absent. Base64.decode
                        // throws on malformed input outside the try, and the caller reports that
                        // as "parse response fail".
                        val dataField = json.optString("data")
                        // The data field is Base64, DESede-encrypted, with every character shifted up by 3
                        val ciphertext = Base64.decode(dataField, Base64.NO_WRAP)
                        val decryptedBytes = try {
                            // DESede keys are 24 bytes. The passphrase bytes are copied in and cut
                            // off at 24 if longer.
                            val arr = ByteArray(24)
                            val pass = "YOUR_SECRET_KEY".toByteArray(charset = StandardCharsets.UTF_8)
                            System.arraycopy(pass, 0, arr, 0, if (pass.size < 24) pass.size else 24)
                            val spec = SecretKeySpec(arr, "DESede")
                            val cipher = Cipher.getInstance("DESede")
                            // Mode 2 is Cipher.DECRYPT_MODE. A key or padding error yields null
                            // and ends in the "data is empty" failure below.
                            cipher.init(2, spec)
                            cipher.doFinal(ciphertext)
                        } catch (e: Exception) { e.printStackTrace(); null }
                        val decompressed = if (decryptedBytes != null) {
                            val sb = StringBuilder()
                            val raw = String(decryptedBytes, Charsets.UTF_8)
                            // Each character code is lowered by 3. For example, 'd' (100) becomes
                            // 'a' (97).
                            for (i in 0 until raw.length) sb.append((raw[i].code - 3).toChar())
                            sb.toString()
                        } else null
                        try {
                            // Here the failure keeps the server's code, which is 0 at this point,
                            // so onError receives 0.
                            if (decompressed == null || decompressed.isEmpty()) {
                                notifyFailure(httpCode = res.code, dataCode = dataCode, message = "data is empty", sync = sync)
                            } else if (decompressed == "null") {
                                notifyFailure(httpCode = res.code, dataCode = 3, message = "data is null", sync = sync)
                            } else {
                                // A payload that does not match responseSerializer throws. The
                                // catch below reports it with the exception message appended.
                                data = this.json.decodeFromString(this.responseSerializer, decompressed)
                                notifySuccess(res, dataCode, message, data, sync)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            notifyFailure(res.code, dataCode, "parse data fail:${e.message}", sync)
                        }
                    }
                } else {
                    notifyFailure(res.code, dataCode, message, sync)
                }
            } else {
                // Data code -99 marks failures that come from the transport or the body rather
                // than from the server's code field.
                notifyFailure(res.code, -99, "response body is empty", sync)
            }
        } else {
            // res.message is the HTTP reason phrase, and it may be empty under HTTP/2.
            notifyFailure(res.code, -99, res.message, sync)
        }
    }
}
