/*
 * Groups Gson-parsed option lists, one nullable list of FilterItem per JSON key, so a category
 * missing from the response arrives as null rather than empty.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class FilterBean(@SerializedName("country") val country:List<FilterItem>?,
                      @SerializedName("industryty") val industryty:List<FilterItem>?,
                      @SerializedName("peoplesize") val peoplesize:List<FilterItem>?,
                      @SerializedName("seniority") val seniority:List<FilterItem>?,
                      @SerializedName("nature") val nature:List<FilterItem>?,
                      @SerializedName("country1") val country1:List<FilterItem>?)
