package app.event;

/**
 * Event asking the service to register the device for push messages.
 */
public class IotRegisterEvent {
}
