/*
 * Holds one text entry identified by its code, with one translation per language, mapped by Gson
 * from JSON fields named after language codes.
 */
package pellevan.saykit.core

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can build the
 * object through that constructor, and keys absent from the JSON keep their empty-string default.
 */
data class LocalizedText(
    @SerializedName("code") val code: String = "",
    @SerializedName("text_ar") val textArabic: String = "",
    @SerializedName("text_zh") val textChinese: String = "",
    @SerializedName("text_en") val textEnglish: String = "",
    @SerializedName("text_fr") val textFrench: String = "",
    @SerializedName("text_de") val textGerman: String = "",
    @SerializedName("text_hi") val textHindi: String = "",
    @SerializedName("text_id") val textIndonesian: String = "",
    @SerializedName("text_it") val textItalian: String = "",
    @SerializedName("text_ja") val textJapanese: String = "",
    @SerializedName("text_ko") val textKorean: String = "",
    @SerializedName("text_pl") val textPolish: String = "",
    @SerializedName("text_pt") val textPortuguese: String = "",
    @SerializedName("text_ru") val textRussian: String = "",
    @SerializedName("text_es") val textSpanish: String = "",
    @SerializedName("text_th") val textThai: String = "",
    @SerializedName("text_tr") val textTurkish: String = "",
    @SerializedName("text_uk") val textUkrainian: String = "",
    @SerializedName("text_vi") val textVietnamese: String = "",
)
