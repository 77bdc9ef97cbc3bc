/*
 * Turns a bidding response JSON object into a list of AdBid. It decrypts the "data" string, reads
 * its "bidResultList" array and builds one AdBid per object entry. BiddingResponseCallback hands
 * the shared INSTANCE to BiddingManager.BiddingResponse as its parser.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BidResponseParser implements Function1 {
	public static final BidResponseParser INSTANCE = new BidResponseParser();

	@Override
	public final Object invoke(Object obj) {
		JSONObject jSONObject = (JSONObject) obj;
		String str = CipherHelper.decryptDesHex(jSONObject.optString("data"), AppConfig3.encryptKey);
		"bidding resp data: ".concat(str);
		// Stays null when the array is missing or the decrypted text fails to parse, so callers
		// get null rather than an empty list.
		ArrayList bidList = null;
		try {
			JSONArray optJSONArray = new JSONObject(str).optJSONArray("bidResultList");
			if (optJSONArray != null) {
				ArrayList arrayList = new ArrayList<>();
				int length = optJSONArray.length();
				for (int i = 0; i < length; i++) {
					JSONObject optJSONObject = optJSONArray.optJSONObject(i);
					AdBid adBid;
					// Entries that are not JSON objects are skipped; for example [{...}, 5, {...}]
					// yields two bids.
					if (optJSONObject == null) {
						adBid = null;
					} else {
						adBid = new AdBid(optJSONObject);
					}
					if (adBid != null) {
						arrayList.add(adBid);
					}
				}
				// Assigned only after the loop ends, so an exception from any AdBid constructor
				// leaves the result null.
				bidList = arrayList;
			}
		} catch (Exception unused) {
		}
		return bidList;
	}
}
