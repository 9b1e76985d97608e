/*
 * Declares the Retrofit GET request that loads the channel feed as a Channelapimodel.
 */
package dravevia.online.tamiltv.utils;

import dravevia.online.tamiltv.models.Channelapimodel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("mobilecasttamil2019_app2.json")
    Call<Channelapimodel> getChannelData();


}
