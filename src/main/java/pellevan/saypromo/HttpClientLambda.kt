package pellevan.saypromo

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal class HttpClientLambda(private val dependencies: SayPromoDependencies?) :
    Function0<OkHttpClient> {
  // Zero disables the per-phase timeouts; only the whole call is bounded
  override operator fun invoke(): OkHttpClient = OkHttpClient.Builder().callTimeout(40L,
      TimeUnit.SECONDS).connectTimeout(0L, TimeUnit.SECONDS).readTimeout(0L,
      TimeUnit.SECONDS).writeTimeout(0L, TimeUnit.SECONDS).build()
}
