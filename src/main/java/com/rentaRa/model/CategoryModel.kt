/*
 * Gson-bound category record with three string fields, each defaulting to empty and mapped to its
 * JSON key.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryModel
{

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("category_id")
    @Expose
    var categoryId: String = ""

    @SerializedName("category")
    @Expose
    var category: String = ""


}
