package unnamed

import com.google.gson.annotations.SerializedName

/** A city of the asset city.json, whose entries are written {"n": name, "g": code}. */
class CityBean {
    @SerializedName("n")
    var name: String? = null

    @SerializedName("g")
    var code: String? = null
}
