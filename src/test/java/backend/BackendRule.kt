package backend

import org.junit.rules.ExternalResource

/**
 * The back end for one test class, as its JUnit class rule: it starts before the class's first test,
 * so before Robolectric sets up the application, whose network client takes the back end's address
 * (api.base.url) then, and it closes after the class's last test, taking its address away. With
 * [chat], the chat server too; with [tracking], the analytics collector. As a test's own rule, a
 * fresh back end for each test.
 */
class BackendRule(private val chat: Boolean = false, private val tracking: Boolean = false) : ExternalResource() {
    /** The running back end. */
    lateinit var backend: LocalBackend
        private set

    /** The running chat server, where the rule was made with [chat]. */
    lateinit var chatServer: ChatServer
        private set

    /** The running analytics collector, where the rule was made with [tracking]. */
    lateinit var collector: Collector
        private set

    override fun before() {
        backend = LocalBackend.startForApp()
        if (chat) chatServer = backend.startChat()
        if (tracking) collector = backend.startCollector()
    }

    override fun after() {
        if (tracking) collector.close()
        if (chat) chatServer.close()
        backend.close()
        System.clearProperty(LocalBackend.BASE_URL_PROPERTY)
    }
}
